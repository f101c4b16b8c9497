/*
 * Feeds a list of songs into a RecyclerView, one row per song, inflated from row_popular_request
 * and held by a PopularRequestViewHolder. The adapter keeps the list it was given and reads it on
 * every bind and count. Its rows therefore follow that list's order and size; the controller hands
 * it a list already sorted by tip.
 */
package com.vellavio.client.ui.controller.band.requests.popular;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavio.client.R;
import com.vellavio.client.data.network.model.Song.Song;

import java.util.List;

public class PopularRecyclerViewAdapter extends RecyclerView.Adapter<PopularRequestViewHolder> {

    private Context context;
    private List<Song> songs;

    public PopularRecyclerViewAdapter(Context context, List<Song> songs) {
        this.context = context;
        this.songs = songs;
    }

    @Override
    public PopularRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_popular_request, parent, false);
        PopularRequestViewHolder viewHolder = new PopularRequestViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PopularRequestViewHolder holder, int position) {
        // Rank is the position plus one, so the first row shows 1.
        holder.textSongNumber.setText(String.valueOf(position + 1));
        holder.textSongName.setText(songs.get(position).getTitle());
        // The tip text is still filled on the next line but stays invisible, so it keeps its space
        // in the row.
        holder.textValue.setVisibility(View.INVISIBLE);
        holder.textValue.setText("$ " +songs.get(position).getTotalTip());
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }
}
