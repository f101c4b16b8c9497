/*
 * Holds the views of one notes row: the user image, name, gig date, note text, and the edit and
 * delete icons.
 */
package com.vellavio.client.ui.controller.band.notes;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellavio.client.R;

public class NotesViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_user)
    ImageView imageUser;
    @BindView(R.id.text_user_name)
    TextView textUserName;
    @BindView(R.id.text_gig_date)
    TextView textGigDate;
    @BindView(R.id.text_gig_note)
    TextView textGigNote;
    @BindView(R.id.imgedit)
    ImageView imgEdit;
    @BindView(R.id.imgdelete)
    ImageView imgDelete;

    public NotesViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor sets every field before the holder reaches an adapter; if the
        // row layout lacks one of these ids, construction fails here.
        ButterKnife.bind(this, itemView);
    }
}
