/*
 * Holds the views of one song row and is used by both song adapters. ButterKnife.bind assigns the
 * annotated fields from the row view in the constructor and fails if any bound id is missing.
 */
package com.vellavio.client.ui.controller.band.songs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellavio.client.R;

public class SongViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_check)
    ImageButton btnCheck;
    @BindView(R.id.text_song_number)
    TextView textSongNumber;
    @BindView(R.id.text_song_name)
    TextView textSongName;
    @BindView(R.id.text_song_artist)
    TextView txtSongArtist;
    @BindView(R.id.text_value)
    TextView textValue;
    @BindView(R.id.img_delete)
    ImageView imgDelete;

   public SongViewHolder(View view) {
       super(view);
       ButterKnife.bind(this,view);
   }


}
