/*
 * Holds the three text views of one popular-request row, bound by ButterKnife when the holder is
 * built. The adapter writes rank, title and tip into them on each bind.
 */
package com.vellavio.client.ui.controller.band.requests.popular;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellavio.client.R;

public class PopularRequestViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_song_number) TextView textSongNumber;
    @BindView(R.id.text_song_name) TextView textSongName;
    @BindView(R.id.text_value) TextView textValue;

    public PopularRequestViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
