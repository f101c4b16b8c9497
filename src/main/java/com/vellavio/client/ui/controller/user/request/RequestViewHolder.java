/*
 * Holds the three views of one song row, bound by ButterKnife when the holder is built so the
 * adapter can set them directly.
 */
package com.vellavio.client.ui.controller.user.request;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellavio.client.R;

public class RequestViewHolder extends RecyclerView.ViewHolder {

    /**
     * Left package-private so the binding class and RequestViewAdapter can reach it.
     */
    @BindView(R.id.image_check)
    ImageButton imagCheck;
    @BindView(R.id.text_song_number)
    TextView textSongNumber;
    @BindView(R.id.text_song_name)
    TextView textSongName;

    public RequestViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
