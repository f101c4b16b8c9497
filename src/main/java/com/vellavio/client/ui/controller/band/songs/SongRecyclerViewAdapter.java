/*
 * Lists songs in numbered rows from row_song and shows the delete icon only when canDelete is set.
 * A tap on that icon goes to the listener's editSong with the song, its id and its position. The
 * list reference is held rather than copied, and replace swaps it without notifying the
 * RecyclerView.
 */
package com.vellavio.client.ui.controller.band.songs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavio.client.R;
import com.vellavio.client.data.network.model.Song.Song;

import java.util.List;

public class SongRecyclerViewAdapter extends RecyclerView.Adapter<SongViewHolder> {
    private onDeleteClickListener deleteClickListener;
    private List<Song> songs;
    private Context context;
    private boolean canDelete;

    public SongRecyclerViewAdapter(Context context, List<Song> songs, boolean canDelete, onDeleteClickListener deleteClickListener) {
        this.context = context;
        this.songs = songs;
        this.canDelete = canDelete;
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_song, parent, false);
        SongViewHolder viewHolder = new SongViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SongViewHolder holder, int position) {

        holder.btnCheck.setVisibility(View.GONE);
        // One-based numbering: position 2 shows "3.".
        holder.textSongNumber.setText(String.valueOf(position + 1) + ".");
        holder.textSongName.setText(songs.get(position).getTitle());
        holder.txtSongArtist.setText(songs.get(position).getArtist());
        holder.textValue.setVisibility(View.INVISIBLE);
        // INVISIBLE rather than GONE keeps the icon's space, so rows lay out the same either way,
        // and an invisible view receives no taps.
        if (canDelete) {
            holder.imgDelete.setVisibility(View.VISIBLE);
        } else {
            holder.imgDelete.setVisibility(View.INVISIBLE);
        }

        // The listener is set again on every bind, which replaces the one left from the row's
        // previous position when the holder is reused.
        holder.imgDelete.setOnClickListener(view -> {
            deleteClickListener.editSong(songs.get(position),songs.get(position).getId(),position);
        });
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    public void replace(List<Song> songs) {
        this.songs = songs;
    }

    /**
     * Of these two methods, this adapter calls only editSong.
     */
    public interface onDeleteClickListener {
        void deleteSong(int position);
        void editSong(Song song, String id, int position);
    }
}
