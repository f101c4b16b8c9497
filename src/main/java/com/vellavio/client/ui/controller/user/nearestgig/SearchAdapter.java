/*
 * Displays search results as gig rows, reusing the row_nearest_gig layout and
 * NearestGigViewHolder. It binds the band name, the favorite marker and a circular photo, and
 * reports a tapped row's gig to the NearestGigListener.
 */
package com.vellavio.client.ui.controller.user.nearestgig;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.NearestGig.NearestGig;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class SearchAdapter extends RecyclerView.Adapter<NearestGigViewHolder> {
    private NearestGigListener nearestGigListener;
    private AddFavoriteBandListener addFavoriteBandListener;
    private Context context;
    private List<NearestGig> bands;
    private View.OnClickListener clickListener;


    public SearchAdapter(Context context, List<NearestGig> bands,
                         NearestGigListener nearestGigListener,
                         AddFavoriteBandListener addFavoriteBandListener) {
        this.context = context;
        this.bands = bands;
        this.nearestGigListener = nearestGigListener;
        this.addFavoriteBandListener = addFavoriteBandListener;
    }

    @Override
    public NearestGigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_nearest_gig, parent, false);
        NearestGigViewHolder viewHolder = new NearestGigViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NearestGigViewHolder holder, int position) {
        NearestGig object = bands.get(position);

        // Unlike the nearby-gig list, only the band name is set here; the gig-name view keeps
        // whatever the inflated layout gives it.
        holder.textBandName.setText(object.getBandName());

        // The listener is reset on each bind, so a recycled row reports the gig it currently
        // shows.
        holder.itemView.setOnClickListener(view -> nearestGigListener.getNearestGig(object));

        // Visibility is set in both cases so that a reused holder never carries over the previous
        // row's favorite state.
        if(object.isFavorite()){
            holder.imageFavorite.setVisibility(View.VISIBLE);
        } else {
            holder.imageFavorite.setVisibility(View.GONE);
        }

        // The picture comes from getPhoto, not the event photo used in the nearby list, and is
        // cropped to a circle.
        Glide.with(context)
                .load(object.getPhoto())
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(holder.imageBandPicture);
    }

    @Override
    public int getItemCount() {
        // The count is read from the held list each time, so it follows changes to that list once
        // the adapter has been notified of them.
        return bands.size();
    }
}
