/*
 * Turns a list of gigs into upcoming-show rows: onCreateViewHolder inflates row_upcoming_show and
 * wraps it in a holder, and onBindViewHolder writes the gig's name, date text, location and
 * circle-cropped photo into it. The isBand flag set at construction selects the row mode: band
 * users see the delete icon and get no tap handler, while other users get an invisible icon and a
 * tap that hands the gig to the listener.
 */
package com.vellavio.client.ui.controller.user.upcomingshows;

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

public class UpcomingShowsRecyclerViewAdapter extends RecyclerView.Adapter<UpcomingShowViewHolder> {

    /**
     * The list is kept as given, not copied; binding and getItemCount read it directly.
     */
    private List<Gig> events;
    private Context context;
    private boolean isBand;
    private UpcomingShowsListener upcomingShowsListener;

    public UpcomingShowsRecyclerViewAdapter(Context context, List<Gig> events, boolean isBand, UpcomingShowsListener upcomingShowsListener) {
        this.context = context;
        this.events = events;
        this.isBand = isBand;
        this.upcomingShowsListener = upcomingShowsListener;
    }

    @Override
    public UpcomingShowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_upcoming_show, parent, false);
        UpcomingShowViewHolder viewHolder = new UpcomingShowViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(UpcomingShowViewHolder holder, int position) {
        Gig object = events.get(position);
        holder.textEventName.setText(object.getEventName());
        holder.textEventDate.setText(object.getDate());
        holder.textEventLocation.setText(object.getLocation());
        Glide.with(context).load(object.getEventPhoto()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(holder.imageEvent);
        // Rows are recycled and the band branch never clears a click listener, so this relies on
        // isBand staying fixed for the whole adapter.
        if (isBand) {
            holder.imgdelete.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the row layout, unlike GONE.
            holder.imgdelete.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                        upcomingShowsListener.getGigDetails(object);
                    }
            );
        }

    }


    @Override
    public int getItemCount() {
        return events.size();
    }
}
