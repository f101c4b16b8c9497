/*
 * Holds the views of one upcoming-show row so the adapter can fill them without looking each one
 * up again; the constructor binds every annotated field to the child view with the matching id
 * inside the row.
 */
package com.vellavio.client.ui.controller.user.upcomingshows;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellavio.client.R;

public class UpcomingShowViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.event_image)
    ImageView imageEvent;

    @BindView(R.id.text_event_name)
    TextView textEventName;

    @BindView(R.id.text_event_date)
    TextView textEventDate;

    @BindView(R.id.text_event_location)
    TextView textEventLocation;

    @BindView(R.id.imgdelete)
    ImageView imgdelete;

    public UpcomingShowViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
