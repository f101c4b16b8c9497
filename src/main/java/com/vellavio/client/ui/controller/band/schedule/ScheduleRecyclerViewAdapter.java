/*
 * Shows a list of gigs in a RecyclerView, inflating row_schedule for each row. Each row is filled
 * with the event name, location, date and a circle-cropped event photo. A tap on a row's delete
 * icon goes to ScheduleListener.editGig with the gig, its id, its date and its position. The list
 * reference is held, not copied, so changes the caller makes to it appear the next time rows are
 * bound.
 */
package com.vellavio.client.ui.controller.band.schedule;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.Base.Gig;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ScheduleRecyclerViewAdapter extends RecyclerView.Adapter<ScheduleViewHolder> {
    private List<Gig> gigs;

    private Context context;
    private ScheduleListener scheduleListener;

    public ScheduleRecyclerViewAdapter(Context context, List<Gig> gigs, ScheduleListener scheduleListener, onDeleteClickListener onDeleteClickListener) {
        this.context = context;
        this.gigs = gigs;
        this.scheduleListener = scheduleListener;
        this.onDeleteClickListener = onDeleteClickListener;
    }

    private onDeleteClickListener onDeleteClickListener;

    public interface onDeleteClickListener {
        void deleteGig(int position);
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_schedule, parent, false);
        ScheduleViewHolder scheduleViewHolder = new ScheduleViewHolder(view);
        return scheduleViewHolder;
    }

    @Override
    public void onBindViewHolder(ScheduleViewHolder holder, int position) {
        holder.textGigName.setText(gigs.get(position).getEventName());
        holder.textGigAddress.setText(gigs.get(position).getLocation());
        holder.textGigDate.setText(gigs.get(position).getDate());
        // The lambda captures the position from bind time and indexes gigs with that value when
        // the click happens.
        holder.imgDelete.setOnClickListener(view -> {
            scheduleListener.editGig(gigs.get(position),gigs.get(position).getId(),gigs.get(position).getDate(),position);
        });

        // CropCircleTransformation crops the loaded bitmap to a circle before it is set on
        // imageEvent.
        Glide.with(context)
                .load(gigs.get(position).getEventPhoto())
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(holder.imageEvent);


    }

    @Override
    public int getItemCount() {
        // The constructor and replace both accept null without checks, so a null list makes this
        // throw.
        return gigs.size();
    }

    /**
     * Swaps only the reference and makes no notify call, so the view reflects the new list the
     * next time it asks for the count and binds rows.
     */
    public void replace(List<Gig> gigs) {
        this.gigs = gigs;
    }
}
