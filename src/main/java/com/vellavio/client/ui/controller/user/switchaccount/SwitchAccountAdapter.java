/*
 * A RecyclerView adapter over a list of strings. It inflates row_upcoming_show rows into
 * SwitchAccountViewholder instances, one row per entry in the list.
 */
package com.vellavio.client.ui.controller.user.switchaccount;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavio.client.R;

import java.util.List;

public class SwitchAccountAdapter extends RecyclerView.Adapter<SwitchAccountViewholder> {

    private Context context;
    private List<String> events;

    /**
     * The list is kept by reference, so the caller's changes to it change the count that
     * getItemCount reports.
     */
    public SwitchAccountAdapter(Context context, List<String> events) {
        this.context = context;
        this.events = events;
    }

    @Override
    public SwitchAccountViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_upcoming_show, parent, false);
        SwitchAccountViewholder viewHolder = new SwitchAccountViewholder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SwitchAccountViewholder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return events.size();
    }
}
