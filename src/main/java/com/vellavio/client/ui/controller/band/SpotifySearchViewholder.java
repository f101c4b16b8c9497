/*
 * Holds the views of one song row, which SpotifySearchAdapter creates in onCreateViewHolder and
 * fills in onBindViewHolder. Each annotated field names its view's id in the row layout, and the
 * constructor's ButterKnife.bind call assigns them all, so every field is set before a bind reads
 * it.
 */
package com.vellavio.client.ui.controller.band;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellavio.client.R;

public class SpotifySearchViewholder extends RecyclerView.ViewHolder{
    @BindView(R.id.text_song_number)
    TextView textSongNumber;
    @BindView(R.id.text_song_name)
    TextView textSongName;
    @BindView(R.id.text_song_artist)
    TextView txtSongArtist;
    @BindView(R.id.text_value)
    TextView  textValue;
    @BindView(R.id.image_check)
    ImageButton btnCheck;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.check_song)
    CheckBox checkSong;

    public SpotifySearchViewholder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
