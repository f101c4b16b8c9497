/*
 * Keeps the list passed in and builds everything in onCreate, where the list's emptiness decides
 * whether the list or the placeholder is shown.
 */
package com.vellavio.client.ui.controller.band.requests.upcoming;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.vellavio.client.R;
import com.vellavio.client.data.network.model.Comment.Comments;

import java.util.List;

/**
 * Shows the comments fans left on one requested song: dialog_comments with a row_comment row per
 * comment, or the placeholder text when there are none. Close dismisses it.
 */
public class CommentDialog extends Dialog {

    private List<Comments> comments;

    public CommentDialog(@NonNull Context context, List<Comments> comments) {
        super(context);
        this.comments = comments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is requested before setContentView, because Android requires window
        // features to be set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_comments);

        RecyclerView recyclerComment = (RecyclerView) findViewById(R.id.recycler_comment);
        TextView txtClose = (TextView) findViewById(R.id.txt_close);
        TextView txtPlaceholder = (TextView) findViewById(R.id.txt_placeholder_comment);

        // A null list counts as empty, the same as a list with zero comments; e.g. two comments
        // show the list and hide the placeholder.
        boolean empty = comments == null || comments.isEmpty();
        recyclerComment.setVisibility(empty ? View.GONE : View.VISIBLE);
        txtPlaceholder.setVisibility(empty ? View.VISIBLE : View.GONE);

        // The adapter is attached even while the list is hidden, so CommentAdapter also receives a
        // null or empty list.
        recyclerComment.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerComment.setAdapter(new CommentAdapter(getContext(), comments));
        txtClose.setOnClickListener(v -> dismiss());
    }
}
