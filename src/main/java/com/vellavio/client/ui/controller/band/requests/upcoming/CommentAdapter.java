/*
 * Shows one row per comment with its date, fan name and text, painting read comments white and
 * unread ones light grey. onCreateViewHolder inflates a row_comment view into a CommentViewHolder,
 * and onBindViewHolder fills that holder's views from the list entry at the given position.
 */
package com.vellavio.client.ui.controller.band.requests.upcoming;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellavio.client.R;
import com.vellavio.client.data.network.model.Comment.Comments;

import java.util.List;

public class CommentAdapter extends  RecyclerView.Adapter<CommentViewHolder> {
    private List<Comments> comment;
    private Context mContext;

    public CommentAdapter(Context context, List<Comments> comments) {
        mContext = context;
        comment = comments;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_comment, parent, false);
        CommentViewHolder viewHolder = new CommentViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        // Both branches set a colour because a recycled row would otherwise keep the background of
        // the comment it last showed.
        if (comment.get(position).isRead()) {
            holder.commentParent.setBackgroundColor(Color.parseColor("#ffffff"));
        }else{
            holder.commentParent.setBackgroundColor(Color.parseColor("#f4f4f4"));
        }
        holder.txtDate.setText(comment.get(position).getDateAdded());
        holder.txtFanName.setText(comment.get(position).getFanName());
        if(comment.get(position).getComment().equalsIgnoreCase("")){
            holder.txtComment.setText("No comment available");
        }else{
            holder.txtComment.setText(comment.get(position).getComment());
        }
    }

    @Override
    public int getItemCount() {
        int size = 0;
        // If reading the size throws, as it would with no list, the count stays 0 and no rows are
        // shown.
        try {
            size = comment.size();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Only the list reference is swapped, so rows on screen stay as they are until one of the
     * adapter's notify methods is called.
     */
    public void replace(List<Comments> newData) {
        comment = newData;

    }
}
