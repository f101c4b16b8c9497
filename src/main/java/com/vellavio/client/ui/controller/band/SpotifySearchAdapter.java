package com.vellavio.client.ui.controller.band;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.vellavio.client.R;
import com.vellavio.client.data.network.model.SongSearch.ArtistCredit;

import java.util.List;

/**
 * Lists songs as rows with a checkbox. lastChecked and lastCheckedPos keep at most one row checked
 * at a time.
 */
public class SpotifySearchAdapter extends RecyclerView.Adapter<SpotifySearchViewholder> {
    private Context context;
    private List<ArtistCredit> artists;
    private List<ArtistCredit> songs;
    private View.OnClickListener onClickListener;
    Integer selected_position = -1;
    /**
     * The remembered checkbox and position belong to this adapter and its list.
     */
    private CheckBox lastChecked = null;
    private int lastCheckedPos = 0;

    public SpotifySearchAdapter(Context context, List<ArtistCredit> songs ) {
        this.context = context;
        this.songs = songs;
    }

    @Override
    public SpotifySearchViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_song, parent, false);
        SpotifySearchViewholder viewHolder = new SpotifySearchViewholder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SpotifySearchViewholder holder, final int position) {

        holder.textSongNumber.setText(String.valueOf(position+1)+".");
        holder.textSongName.setText(songs.get(position).getName());
        holder.txtSongArtist.setText(songs.get(position).getArtist());
        holder.textValue.setVisibility(View.INVISIBLE);
        holder.imgDelete.setVisibility(View.INVISIBLE);
        holder.btnCheck.setVisibility(View.INVISIBLE);
        holder.checkSong.setVisibility(View.VISIBLE);
        holder.checkSong.setChecked(songs.get(position).isSelected());
        holder.checkSong.setTag(position);
        // Only row 0 is seeded here. If it binds already selected, the next click elsewhere can
        // uncheck it.
        if (position == 0 && songs.get(0).isSelected() && holder.checkSong.isChecked()) {
            lastChecked = holder.checkSong;
            lastCheckedPos = 0;
        }
        holder.checkSong .setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v ;
                // The position is read from the tag set at bind time, so a recycled view reports
                // the row it was last bound to.
                int clickedPos = ((Integer)cb.getTag()).intValue();
                // Checking a box first unchecks the previous box and clears its model flag, so
                // only one song stays selected.
                if(cb.isChecked()){
                    if(lastChecked != null){
                        // By position: the remembered box may show another song by now.
                        notifyItemChanged(lastCheckedPos);
                        songs.get(lastCheckedPos).setSelected(false);
                    }
                    lastChecked = cb;
                    lastCheckedPos = clickedPos;
                }
                else
                    lastChecked = null;
                // The model flag follows the checkbox. LoginActivity.selectedSong is the clicked
                // name when checked and empty again when unchecked.
                songs.get(clickedPos).setSelected(cb.isChecked());
                LoginActivity.selectedSong = cb.isChecked() ? songs.get(clickedPos).getName() : "";
            }
        });

    }

    @Override
    public int getItemCount() {

        // The row count is the list size, so songs must not be null.
        return songs.size();
    }



}
