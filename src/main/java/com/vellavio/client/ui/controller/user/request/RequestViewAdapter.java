/*
 * Adapter listing song names as numbered rows with an arrow button. Each row shows its 1-based
 * number and name, the arrow is hidden on the first row, and every arrow shares the one click
 * listener given to the constructor.
 */
package com.vellavio.client.ui.controller.user.request;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavio.client.R;

import java.util.List;

public class RequestViewAdapter extends RecyclerView.Adapter<RequestViewHolder> {

    private List<String> songs;
    private Context context;
    private View.OnClickListener onClickListener;


    public RequestViewAdapter(Context context, List<String> songs, View.OnClickListener onClickListener) {
        this.context = context;
        // The caller's list is kept by reference, not copied.
        this.songs = songs;
        this.onClickListener = onClickListener;
    }

    @Override
    public RequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_song,parent,false);
        RequestViewHolder viewHolder = new RequestViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RequestViewHolder holder, int position) {
        // Both branches set visibility because holders are reused: a holder last bound at position
        // 0 would otherwise keep its hidden arrow on another row. INVISIBLE keeps the arrow's
        // space so rows stay aligned.
        if (position==0)
        {
            holder.imagCheck.setVisibility(View.INVISIBLE);
        }
        else
        {
            holder.imagCheck.setVisibility(View.VISIBLE);
        }
        holder.imagCheck.setBackground(context.getResources().getDrawable(R.drawable.ic_arrow_up));
        // The shared listener receives the clicked view, not the row position.
        holder.imagCheck.setOnClickListener(onClickListener);
        holder.textSongName.setText(songs.get(position));
        // Numbers start at 1, so position 0 shows as "1".
        holder.textSongNumber.setText(String.valueOf(position+1));
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }
}
