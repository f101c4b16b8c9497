/*
 * Binds a note row's user image, user name, gig date, note text and the edit and delete icons into
 * NotesViewHolder's fields, and nulls them on unbind so the holder no longer references the row's
 * views.
 */
package com.vellavio.client.ui.controller.band.notes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class NotesViewHolder_ViewBinding implements Unbinder {
  private NotesViewHolder target;

  @UiThread
  public NotesViewHolder_ViewBinding(NotesViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, and the
    // quoted field name is used in that error.
    target.imageUser = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'imageUser'", ImageView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'textUserName'", TextView.class);
    target.textGigDate = Utils.findRequiredViewAsType(source, R.id.text_gig_date, "field 'textGigDate'", TextView.class);
    target.textGigNote = Utils.findRequiredViewAsType(source, R.id.text_gig_note, "field 'textGigNote'", TextView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgedit, "field 'imgEdit'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgdelete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotesViewHolder target = this.target;
    // A second unbind throws, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageUser = null;
    target.textUserName = null;
    target.textGigDate = null;
    target.textGigNote = null;
    target.imgEdit = null;
    target.imgDelete = null;
  }
}
