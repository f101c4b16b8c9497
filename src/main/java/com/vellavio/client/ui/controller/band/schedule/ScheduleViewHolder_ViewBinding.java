/*
 * Connects a ScheduleViewHolder's fields to the views in a row and disconnects them again. The
 * constructor looks up each id under the source view and assigns it to the matching field. unbind
 * clears every field and the target reference. An instance can be unbound once, and a second call
 * throws.
 */
package com.vellavio.client.ui.controller.band.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class ScheduleViewHolder_ViewBinding implements Unbinder {
  private ScheduleViewHolder target;

  @UiThread
  public ScheduleViewHolder_ViewBinding(ScheduleViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error message.
    target.imageEvent = Utils.findRequiredViewAsType(source, R.id.image_event, "field 'imageEvent'", ImageView.class);
    target.textGigName = Utils.findRequiredViewAsType(source, R.id.text_gig_name, "field 'textGigName'", TextView.class);
    target.textGigDate = Utils.findRequiredViewAsType(source, R.id.text_gig_date, "field 'textGigDate'", TextView.class);
    target.textGigAddress = Utils.findRequiredViewAsType(source, R.id.text_gig_address, "field 'textGigAddress'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgdelete, "field 'imgDelete'", ImageView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgedit, "field 'imgEdit'", ImageView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleViewHolder target = this.target;
    // Setting the target to null before clearing the fields makes a second unbind fail at once
    // rather than clear a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the holder's references to the row views.
    target.imageEvent = null;
    target.textGigName = null;
    target.textGigDate = null;
    target.textGigAddress = null;
    target.imgDelete = null;
    target.imgEdit = null;
    target.relative = null;
  }
}
