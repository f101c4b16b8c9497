/*
 * Binds a SwitchAccountViewholder's three row views by id and clears them on unbind, the same way
 * as the controller's binding. The required lookups throw on a missing id or a wrong type.
 */
package com.vellavio.client.ui.controller.user.switchaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class SwitchAccountViewholder_ViewBinding implements Unbinder {
  private SwitchAccountViewholder target;

  @UiThread
  public SwitchAccountViewholder_ViewBinding(SwitchAccountViewholder target, View source) {
    this.target = target;

    target.imgBand = Utils.findRequiredViewAsType(source, R.id.event_image, "field 'imgBand'", ImageView.class);
    target.textBandName = Utils.findRequiredViewAsType(source, R.id.text_event_name, "field 'textBandName'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgdelete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchAccountViewholder target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBand = null;
    target.textBandName = null;
    target.imgDelete = null;
  }
}
