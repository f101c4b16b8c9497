/*
 * Holds the image, name text and delete icon of one RecyclerView row, binding them with
 * ButterKnife as soon as the row view is passed in.
 */
package com.vellavio.client.ui.controller.user.switchaccount;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellavio.client.R;

public class SwitchAccountViewholder extends RecyclerView.ViewHolder{


    @BindView(R.id.event_image)
    ImageView imgBand;

    @BindView(R.id.text_event_name)
    TextView textBandName;

    @BindView(R.id.imgdelete)
    ImageView imgDelete;

    public SwitchAccountViewholder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
