/*
 * Fills and clears the five view fields of an UpcomingShowViewHolder: the constructor looks up
 * each id in the row view and stores the cast result in the holder, and unbind later sets all of
 * them back to null.
 */
package com.vellavio.client.ui.controller.user.upcomingshows;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class UpcomingShowViewHolder_ViewBinding implements Unbinder {
  private UpcomingShowViewHolder target;

  @UiThread
  public UpcomingShowViewHolder_ViewBinding(UpcomingShowViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the row layout with the given view type; the quoted
    // text names the field in the error raised otherwise.
    target.imageEvent = Utils.findRequiredViewAsType(source, R.id.event_image, "field 'imageEvent'", ImageView.class);
    target.textEventName = Utils.findRequiredViewAsType(source, R.id.text_event_name, "field 'textEventName'", TextView.class);
    target.textEventDate = Utils.findRequiredViewAsType(source, R.id.text_event_date, "field 'textEventDate'", TextView.class);
    target.textEventLocation = Utils.findRequiredViewAsType(source, R.id.text_event_location, "field 'textEventLocation'", TextView.class);
    target.imgdelete = Utils.findRequiredViewAsType(source, R.id.imgdelete, "field 'imgdelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcomingShowViewHolder target = this.target;
    // unbind may run only once: the target reference is cleared before the fields, so a second
    // call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageEvent = null;
    target.textEventName = null;
    target.textEventDate = null;
    target.textEventLocation = null;
    target.imgdelete = null;
  }
}
