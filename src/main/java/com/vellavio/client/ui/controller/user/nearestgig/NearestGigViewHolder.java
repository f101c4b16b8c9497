/*
 * Holds the four widgets of one gig row. The constructor binds them with ButterKnife, which fills
 * the annotated fields from the item view by resource id, so the adapters can set them directly.
 */
package com.vellavio.client.ui.controller.user.nearestgig;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellavio.client.R;

public class NearestGigViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_band_name)
    TextView textBandName;

    @BindView(R.id.image_picture)
    ImageView imageBandPicture;

    @BindView(R.id.image_favorite)
    ImageView imageFavorite;

    @BindView(R.id.text_gig_name)
    TextView textgigName;

    public NearestGigViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
