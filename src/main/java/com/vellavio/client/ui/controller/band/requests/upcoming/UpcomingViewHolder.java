/*
 * Holds the views of one upcoming-song row. The constructor fills the annotated fields through
 * ButterKnife.bind, which uses UpcomingViewHolder_ViewBinding to find each one by resource id, so
 * every listed id must exist in the row layout.
 */
package com.vellavio.client.ui.controller.band.requests.upcoming;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellavio.client.R;

public class UpcomingViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.txt_title) TextView txtTitle;
    @BindView(R.id.txt_band_name) TextView txtBandName;
    @BindView(R.id.txt_price) TextView txtPrice;
    /**
     * UpcomingViewAdapter hides this on every bind; the checkbox carries the played state.
     */
    @BindView(R.id.image_check) ImageButton imgCheck;
    @BindView(R.id.txt_number) TextView txtNumber;
    @BindView(R.id.check_song) CheckBox checkBoxSong;
    @BindView(R.id.txt_user_tip) TextView txtUserTip;
    @BindView(R.id.txt_notif_count) TextView txtNotif;
    @BindView(R.id.img_comment) ImageView imgComment;
    @BindView(R.id.song_parent) RelativeLayout songParent;
    public UpcomingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
