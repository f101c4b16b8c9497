package com.vellavio.client.ui.controller.band.notes;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavio.client.R;

/**
 * List adapter of the gig notes screen: one row_note row per note, held by NotesViewHolder.
 * Neither the notes presenter nor the backend offers a notes call, so there is nothing to list and
 * the count stays 0.
 */
public class NotesViewAdapter extends RecyclerView.Adapter<NotesViewHolder> {

    private Context mContext;

    public NotesViewAdapter(Context context) {
        mContext = context;
    }

    @Override
    public NotesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_note, parent, false);
        return new NotesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotesViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
