/*
 * Binds a list of UpcomingRequest items into row_upcoming rows and hands taps back to an
 * UpcomingRequestListener. Each row shows a 1-based number, the title, the artist and, when
 * present, the tip and the user's tip. The icon given to the constructor picks one of two modes:
 * when it equals R.drawable.bg_check, every row shows the checkbox and hides the image. In any
 * other mode, a row whose isPlaying text is "true" gets a light grey background, and rows after
 * the first show the icon image. The list is held by reference, and replace swaps it without
 * notifying the RecyclerView.
 */
package com.vellavio.client.ui.controller.band.requests.upcoming;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavio.client.R;
import com.vellavio.client.data.network.model.UpcomingRequests.UpcomingRequest;

import java.util.List;

public class UpcomingViewUserAdapter extends RecyclerView.Adapter<UpcomingViewHolder> {
    private Context mContext;
    private View view;
    /**
     * Drawable resource id. It is compared with R.drawable.bg_check to choose the mode, and it is
     * set as the background of imgCheck.
     */
    private int icon;
    private View.OnClickListener onClickListener;
    /**
     * Read on every bind and by getItemCount, so its size must match what the RecyclerView was
     * last told.
     */
    private List<UpcomingRequest> songs;

    /**
     * Receives the bound UpcomingRequest when a row or its image is tapped.
     */
    private UpcomingRequestListener upcomingRequestListener;

    public UpcomingViewUserAdapter(Context mContext, List<UpcomingRequest> songs, int icon, UpcomingRequestListener upcomingRequestListener) {
        this.mContext = mContext;
        this.songs = songs;
        this.icon = icon;
        this.upcomingRequestListener = upcomingRequestListener;

    }

    @Override
    public UpcomingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        view = LayoutInflater.from(mContext).inflate(R.layout.row_upcoming, parent, false);
        UpcomingViewHolder viewHolder = new UpcomingViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(UpcomingViewHolder holder, final int position) {

        final UpcomingRequest object = songs.get(position);
        // The expression runs left to right, so the int addition happens first: position 0 gives
        // "1. ", and position 4 gives "5. ".
        holder.txtNumber.setText(position + 1 + ". ");
        holder.txtTitle.setText(object.getTitle());

        // Price and tip text are set only when the value is non-null. Otherwise the text view is
        // cleared, so a recycled row shows no earlier amount.
        if (songs.get(position).getTip() != null)
            holder.txtPrice.setText("$ " + songs.get(position).getTip());
        else
            holder.txtPrice.setText("");

        // The user's tip gets the "Tipped $" prefix and is cleared when null, for the same
        // recycling reason as the price.
        if (songs.get(position).getUserTip() != null)
            holder.txtUserTip.setText("Tipped $" + songs.get(position).getUserTip());
        else
            holder.txtUserTip.setText("");

        holder.txtBandName.setText(songs.get(position).getArtist());

        // Check mode: both branches hide the image and show the checkbox. Rows after the first
        // also get the icon as the hidden image's background.
        if (icon == R.drawable.bg_check) {
            if (position == 0) {
                holder.imgCheck.setVisibility(View.INVISIBLE);
                holder.checkBoxSong.setVisibility(View.VISIBLE);
            } else {
                holder.imgCheck.setBackground(mContext.getDrawable(icon));
                holder.imgCheck.setVisibility(View.INVISIBLE);
                holder.checkBoxSong.setVisibility(View.VISIBLE);
            }
        } else {

            // isPlaying is a text flag compared with "true" in any case, so it must be non-null
            // here. Both branches set the colour so that recycled rows lose an earlier highlight.
            if (songs.get(position).getIsPlaying().equalsIgnoreCase("true")) {
                holder.songParent.setBackgroundColor(Color.parseColor("#f4f4f4"));
            } else {
                holder.songParent.setBackgroundColor(Color.parseColor("#ffffff"));
            }

            // The first row in this mode shows neither control. INVISIBLE keeps the image's space,
            // while GONE removes the checkbox from layout.
            if (position == 0) {
                holder.imgCheck.setVisibility(View.INVISIBLE);
                holder.checkBoxSong.setVisibility(View.GONE);
            } else {
                holder.imgCheck.setVisibility(View.VISIBLE);
                holder.imgCheck.setBackground(mContext.getDrawable(icon));
                holder.checkBoxSong.setVisibility(View.GONE);

            }
        }
        // Listeners are set again on every bind, so a recycled row reports the request it now
        // shows, captured in object.
        holder.imgCheck.setOnClickListener(view -> upcomingRequestListener.getUpcomingRequest(object));
        holder.itemView.setOnClickListener(view -> {
            upcomingRequestListener.getUpcomingRequest(object);
            // The log reads the list at click time with the position captured at bind time.
            Log.d("ACTION: ", "CLICKED: " + songs.get(position).getSongId());
        });

    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    /**
     * Only swaps the reference, so the caller must call a notify method afterwards for the rows to
     * change.
     */
    public void replace(List<UpcomingRequest> songs) {
        this.songs = songs;
    }
}
