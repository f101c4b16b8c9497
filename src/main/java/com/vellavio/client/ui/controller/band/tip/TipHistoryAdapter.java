/*
 * Shows tip entries as numbered rows, each with a title and a dollar amount. The list passed in is
 * kept by reference. replace swaps that list without notifying the RecyclerView, so callers must
 * request a redraw themselves. Tapping a row's title calls the listener's getMessages.
 */
package com.vellavio.client.ui.controller.band.tip;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavio.client.R;
import com.vellavio.client.data.network.model.TipHistory.TipBandHistory;

import java.util.List;

public class TipHistoryAdapter extends RecyclerView.Adapter<TipHistoryViewHolder> {
    private Context context;
    private List<TipBandHistory> songs;
    TipHistoryListener tipHistoryListener;

    public TipHistoryAdapter(Context context, List<TipBandHistory> songs, TipHistoryListener tipHistoryListener) {
        this.context = context;
        this.songs = songs;
        this.tipHistoryListener = tipHistoryListener;
    }

    @Override
    public TipHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_tip_history, parent, false);
        TipHistoryViewHolder viewHolder = new TipHistoryViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TipHistoryViewHolder holder, int position) {
        TipBandHistory object = songs.get(position);
        // Rows are numbered from their position, so position 0 shows "1.". The numbering follows
        // whatever order the list already has.
        holder.textSongNumber.setText(String.valueOf(position + 1) + ".");
        holder.textSongName.setText(object.getTitle());
        // The tip is appended as is, so a tip of 5 shows "$ 5".
        holder.textValue.setText("$ " + object.getTip());
        // A new click listener is set on every bind, which replaces the one left from the recycled
        // row's earlier position.
        holder.textSongName.setOnClickListener(view -> {
            tipHistoryListener.getMessages();
        });
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }


    public void replace(List<TipBandHistory> songs) {
        this.songs = songs;
    }

}
