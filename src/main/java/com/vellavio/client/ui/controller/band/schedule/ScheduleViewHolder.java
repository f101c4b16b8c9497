/*
 * Holds the views of one schedule row; ButterKnife.bind fills the annotated fields from itemView
 * by id when the holder is created, so they are ready before the adapter binds data.
 */
package com.vellavio.client.ui.controller.band.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellavio.client.R;

public class ScheduleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_event)
    ImageView imageEvent;

    @BindView(R.id.text_gig_name)
    TextView textGigName;
    @BindView(R.id.text_gig_date)
    TextView textGigDate;
    @BindView(R.id.text_gig_address)
    TextView textGigAddress;
    @BindView(R.id.imgdelete)
    ImageView imgDelete;
    @BindView(R.id.imgedit)
    ImageView imgEdit;
    @BindView(R.id.relative)
    RelativeLayout relative;

    public ScheduleViewHolder(View itemView) {
        super(itemView);
        // Binding fails with an exception if any annotated id is missing from the inflated row,
        // because every binding is required.
        ButterKnife.bind(this,itemView);
    }
}
