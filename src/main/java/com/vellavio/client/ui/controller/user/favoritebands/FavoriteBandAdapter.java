/*
 * Shows a list of favorite bands in a RecyclerView. Each row is inflated from row_fave_band and
 * filled with the band's name and its photo, which Glide loads. A tap passes that row's band to
 * the listener. The adapter keeps the list reference it was given, and getItemCount reads the
 * list's size on every call.
 */
package com.vellavio.client.ui.controller.user.favoritebands;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.vellavio.client.R;
import com.vellavio.client.data.network.model.FavoriteBand.GetFavoriteBand;

import java.util.List;

public class FavoriteBandAdapter extends RecyclerView.Adapter<FavoriteBandViewHolder>{
    private Context mContext;
    private List<GetFavoriteBand> bands;
    private FavoriteBandsListener onClickListener;
    public FavoriteBandAdapter(Context context, List<GetFavoriteBand> datas, FavoriteBandsListener listener) {
        this.mContext = context;
        this.bands = datas;
        this.onClickListener = listener;
    }

    @Override
    public FavoriteBandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewRow = LayoutInflater.from(mContext).inflate(R.layout.row_fave_band, parent, false);
        FavoriteBandViewHolder viewHolder = new FavoriteBandViewHolder(viewRow);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FavoriteBandViewHolder holder, int position) {
        GetFavoriteBand object = bands.get(position);
        // An exception from setting the name or starting the Glide load is printed and the row
        // stays partly filled. The click listener below is still attached.
        try {
            holder.txtBandName.setText(object.getBandName());
            Glide.with(mContext)
                    .load(object.getPhoto())
                    .into(holder.imgBand);

        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(view -> {
            // The position captured at bind time is used to look the band up in the list when the
            // row is tapped.
            onClickListener.favoriteBandOnClick(bands.get(position));

        });
    }

    @Override
    public int getItemCount() {
        return bands.size();
    }
}
