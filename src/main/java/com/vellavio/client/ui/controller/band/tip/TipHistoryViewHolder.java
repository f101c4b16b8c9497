/*
 * Holds the three text widgets of one tip-history list row, bound from the row view when the
 * holder is created.
 */
package com.vellavio.client.ui.controller.band.tip;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellavio.client.R;

public class TipHistoryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_song_number)
    TextView textSongNumber;

    @BindView(R.id.text_song_name)
    TextView textSongName;

    @BindView(R.id.text_value)
    TextView textValue;

    public TipHistoryViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor sets the fields before any adapter code can read them.
        ButterKnife.bind(this,itemView);
    }
}
