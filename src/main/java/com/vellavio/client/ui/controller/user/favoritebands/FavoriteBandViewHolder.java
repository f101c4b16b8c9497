/*
 * Holds a favorite band row's image and name views. ButterKnife binds them from the row view in
 * the constructor, so they are set before the adapter fills them.
 */
package com.vellavio.client.ui.controller.user.favoritebands;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellavio.client.R;

public class FavoriteBandViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.img_band)
    ImageView imgBand;
    @BindView(R.id.txt_band_name)
    TextView txtBandName;

    public FavoriteBandViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
