/*
 * Holds the views of one comment row, looked up once when the row is created so the adapter can
 * refill them each time the row is reused.
 */
package com.vellavio.client.ui.controller.band.requests.upcoming;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellavio.client.R;

public class CommentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.comments_parent)
    LinearLayout commentParent;

    @BindView(R.id.txt_comment)
    TextView txtComment;

    @BindView(R.id.txt_date)
    TextView txtDate;

    @BindView(R.id.txtFanName)
    TextView txtFanName;

    public CommentViewHolder(View itemView) {
        super(itemView);
        // Fills each annotated field by finding its id inside itemView.
        ButterKnife.bind(this, itemView);
    }
}
