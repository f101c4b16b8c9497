/*
 * Feeds a RecyclerView with one row per RequestSong in the given list. onCreateViewHolder inflates
 * row_request_song into a RequestSongViewHolder, and onBindViewHolder fills in the row's number,
 * title and artist and shades the row grey while the song is playing. The list is kept by
 * reference, and getItemCount reads its size on each call. Tapping a row's play button passes that
 * row's song to the RequestSongListener.
 */
package com.vellavio.client.ui.controller.user.request.RequestSong;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavio.client.R;
import com.vellavio.client.data.network.model.RequestSong.RequestSong;

import java.util.List;

public class RequestSongViewAdapter extends RecyclerView.Adapter<RequestSongViewHolder> {
    private Context context;
    private View.OnClickListener onClickListener;
    private List<RequestSong> songs;
    private RequestSongListener requestSongListener;

    public RequestSongViewAdapter(Context context, List<RequestSong> songs, RequestSongListener requestSongListener) {
        this.context = context;
        this.songs = songs;
        this.requestSongListener = requestSongListener;
    }

    @Override
    public RequestSongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_request_song, parent, false);
        RequestSongViewHolder requestSongViewHolder = new RequestSongViewHolder(view);
        return requestSongViewHolder;
    }

    @Override
    public void onBindViewHolder(RequestSongViewHolder holder, int position) {

        final RequestSong object = songs.get(position);
        boolean isPlaying = songs.get(position).isPlaying();

        // The lambda captures this row's song. setOnClickListener replaces any earlier listener,
        // so a recycled holder never fires for the song it showed before.
        holder.btnPlay.setOnClickListener(v -> requestSongListener.getRequestSong(object));

        // Numbering is one-based, so position 0 shows "1.".
        holder.textSongNumber.setText(String.valueOf(position + 1) + ".");
        holder.textSongName.setText(songs.get(position).getTitle());
        holder.textSongArtist.setText(songs.get(position).getArtist());
        // Both branches set a colour because holders are reused. Without the white branch, a
        // recycled row could keep the grey of a song that was playing before.
        if (isPlaying)
            holder.songParentRequest.setBackgroundColor(Color.parseColor("#f4f4f4"));
        else
            holder.songParentRequest.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }
}
