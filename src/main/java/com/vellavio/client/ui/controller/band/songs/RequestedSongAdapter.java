/*
 * Shows requested songs read-only using the row_song layout. Each row gets a one-based number
 * followed by a dot, the title and the artist. The check button is removed and the value text and
 * delete icon are hidden, and no click listeners are set.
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

public class RequestedSongAdapter extends RecyclerView.Adapter<SongViewHolder> {
    private List<Song> songs;
    private Context context;

    public RequestedSongAdapter(Context context, List<Song> songs) {
        this.context = context;
        this.songs = songs;
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_song,parent,false);
        SongViewHolder viewHolder = new SongViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SongViewHolder holder, int position) {

        // GONE frees the check button's space, while the INVISIBLE calls below keep the space of
        // the value and delete views in the layout.
        holder.btnCheck.setVisibility(View.GONE);
        // Position 0 is shown as "1." and position 4 as "5.".
        holder.textSongNumber.setText(String.valueOf(position+1) + ".");
        holder.textSongName.setText(songs.get(position).getTitle());
        holder.txtSongArtist.setText(songs.get(position).getArtist());
        holder.textValue.setVisibility(View.INVISIBLE);
        holder.imgDelete.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }
}
