/*
 * Shows a list of NearestGig items as rows of the row_nearest_gig layout. Each row gets the band
 * name, the event name, a circular event photo and a favorite marker, and a tap on a row passes
 * its gig to the NearestGigListener. The adapter keeps the list it was given by reference and
 * reads its size on every count, so changes to that list appear only after the adapter is
 * notified.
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

public class NearestGigRecyclerViewAdapter extends RecyclerView.Adapter<NearestGigViewHolder> {
    private NearestGigListener nearestGigListener;
    private AddFavoriteBandListener addFavoriteBandListener;
    private Context context;
    private List<NearestGig> bands;
    private View.OnClickListener clickListener;


    public NearestGigRecyclerViewAdapter(Context context, List<NearestGig> bands,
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
        // The position indexes straight into the list, so the list and the reported count must
        // stay in step.
        NearestGig object = bands.get(position);

        holder.textBandName.setText(object.getBandName());
        holder.textgigName.setText(object.getEventName());

        // The lambda captures the gig bound at this moment. Because recycled holders are rebound,
        // the listener is replaced each time and a tap always reports the gig the row currently
        // shows.
        holder.itemView.setOnClickListener(view -> nearestGigListener.getNearestGig(object));

        // Both branches set visibility because holders are reused; setting only VISIBLE would
        // leave a stale marker on a recycled row, and GONE also frees the icon's space.
        if(object.isFavorite()){
            holder.imageFavorite.setVisibility(View.VISIBLE);
        } else {
            holder.imageFavorite.setVisibility(View.GONE);
        }

        // Glide loads the event photo in the background and crops it to a circle before placing it
        // in the row's image.
        Glide.with(context)
                .load(object.getEventPhoto())
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(holder.imageBandPicture);
    }

    @Override
    public int getItemCount() {
        return bands.size();
    }
}
