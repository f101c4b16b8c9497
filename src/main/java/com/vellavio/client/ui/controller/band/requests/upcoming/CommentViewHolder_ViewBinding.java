/*
 * Binds a comment row's container, comment text, date and fan name into CommentViewHolder, and
 * clears them on unbind.
 */
package com.vellavio.client.ui.controller.band.requests.upcoming;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class CommentViewHolder_ViewBinding implements Unbinder {
  private CommentViewHolder target;

  @UiThread
  public CommentViewHolder_ViewBinding(CommentViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, naming the field in the message.
    target.commentParent = Utils.findRequiredViewAsType(source, R.id.comments_parent, "field 'commentParent'", LinearLayout.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtFanName = Utils.findRequiredViewAsType(source, R.id.txtFanName, "field 'txtFanName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentViewHolder target = this.target;
    // The bindings can be cleared only once; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.commentParent = null;
    target.txtComment = null;
    target.txtDate = null;
    target.txtFanName = null;
  }
}
