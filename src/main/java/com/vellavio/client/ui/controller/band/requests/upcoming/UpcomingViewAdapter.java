/*
 * Shows a band's upcoming requested songs in a RecyclerView, one row per UpcomingRequest in songs,
 * numbered from 1. Each bind fills a recycled row from the request at that position and sets the
 * played checkbox and the comment badge. It also attaches click handlers that report through
 * UpcomingRequestListener: marking a song played passes through a confirm dialog before
 * patchNowPlaying, and the comment count or icon calls getComment. replace swaps the list but does
 * not notify the RecyclerView, so a refresh has to be requested separately.
 */
package com.vellavio.client.ui.controller.band.requests.upcoming;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavio.client.R;
import com.vellavio.client.data.network.model.UpcomingRequests.UpcomingRequest;

import java.util.List;

public class UpcomingViewAdapter extends RecyclerView.Adapter<UpcomingViewHolder> {
    private Context mContext;
    private List<UpcomingRequest> songs;
    /**
     * Drawable resource id set as the check image's background on rows not yet played.
     */
    private int icon;
    private String bandName;
    private UpcomingRequestListener upcomingRequestListener;
    /**
     * Holds the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    View view;
    private View.OnClickListener onClickListener;

    public UpcomingViewAdapter(Context mContext, List<UpcomingRequest> songs, int icon, String bandName, UpcomingRequestListener upcomingRequestListener) {
        this.mContext = mContext;
        this.songs = songs;
        this.icon = icon;
        this.bandName = bandName;
        this.upcomingRequestListener = upcomingRequestListener;
    }

    @Override
    public UpcomingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.row_upcoming, parent, false);
        UpcomingViewHolder viewHolder = new UpcomingViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(UpcomingViewHolder holder, int position) {
        // Numbering follows list position: position 0 shows "1. " and position 4 shows "5. ".
        holder.txtNumber.setText((position + 1) + ". ");
        holder.txtTitle.setText(songs.get(position).getTitle());
        // With a null tip the price text is cleared, so a recycled row shows no earlier amount.
        if (songs.get(position).getTip() != null) {
            holder.txtPrice.setText("$ " + songs.get(position).getTip());
        } else {
            holder.txtPrice.setText("");
        }
        holder.txtBandName.setText(songs.get(position).getArtist());
        // isPlaying is a string compared case-insensitively with "false"; any other value, such as
        // "true", takes the played branch. Both branches set every checkbox property because rows
        // are recycled. A played row shows a checked, disabled box, so its click listener cannot
        // fire again.
        if (songs.get(position).getIsPlaying().equalsIgnoreCase("false")) {
            holder.imgCheck.setBackground(mContext.getDrawable(icon));
            holder.imgCheck.setVisibility(View.INVISIBLE);
            holder.checkBoxSong.setVisibility(View.VISIBLE);
            holder.checkBoxSong.setChecked(false);
            holder.checkBoxSong.setEnabled(true);
        } else {
            holder.imgCheck.setVisibility(View.INVISIBLE);
            holder.checkBoxSong.setVisibility(View.VISIBLE);
            holder.checkBoxSong.setChecked(true);
            holder.checkBoxSong.setEnabled(false);
        }
        // A positive count replaces the comment icon with the number; zero or less shows the icon
        // dimmed to 40% opacity.
        if (songs.get(position).getNotifCount() > 0) {
            Log.d("notif", String.valueOf(songs.get(position).getNotifCount()));
            holder.txtNotif.setVisibility(View.VISIBLE);
            holder.imgComment.setVisibility(View.INVISIBLE);
            holder.txtNotif.setText(String.valueOf(songs.get(position).getNotifCount()));
        } else {
            holder.imgComment.setVisibility(View.VISIBLE);
            holder.imgComment.setAlpha(.4f);
            holder.txtNotif.setVisibility(View.INVISIBLE);
        }

        // The handlers capture position at bind time and read songs.get(position) when clicked, so
        // they use whichever list is current at that moment.
        holder.checkBoxSong.setOnClickListener(view -> {
            // Keep the box unchecked until the user confirms in the dialog.
            holder.checkBoxSong.setChecked(false);
            AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
            builder1.setTitle("Confirm");
            builder1.setMessage("Are you sure you already played this song? Users will not be able to tip this song once played.");
            // Not cancelable, so only Yes or No closes the dialog.
            builder1.setCancelable(false);

            builder1.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            // Only Yes reports the song. The box stays unchecked until the row is
                            // bound again with a playing value.
                            upcomingRequestListener.patchNowPlaying(songs.get(position).getSongId());
                        }
                    });

            builder1.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();

                        }
                    });

            AlertDialog alert11 = builder1.create();
            alert11.show();
        });

        // Tapping the count or the icon both request the comments for the same song.
        holder.txtNotif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upcomingRequestListener.getComment(songs.get(position).getSongId());
            }
        });

        holder.imgComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upcomingRequestListener.getComment(songs.get(position).getSongId());
            }
        });
    }


    @Override
    public int getItemCount() {
        // Counts the current list, including one set by replace.
        return songs.size();
    }

    public void replace(List<UpcomingRequest> songs) {
        this.songs = songs;
    }
}
