/*
 * Holds the views of one song request row. ButterKnife finds them by id when the holder is
 * constructed, so the adapter can set text and listeners on each bind without looking the views up
 * again.
 */
package com.vellavio.client.ui.controller.user.request.RequestSong;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellavio.client.R;

public class RequestSongViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_play)
    ImageButton btnPlay;
    @BindView(R.id.text_song_number)
    TextView textSongNumber;
    @BindView(R.id.text_song_name)
    TextView textSongName;
    @BindView(R.id.text_song_artist)
    TextView textSongArtist;
    @BindView(R.id.song_parent_request)
    RelativeLayout songParentRequest;

    public RequestSongViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
