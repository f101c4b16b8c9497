package com.vellavio.client.ui.controller.user.rating;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

/**
 * Binds the two buttons of RatingDialog. Their clicks are wired in onCreate.
 */
public class RatingDialog_ViewBinding implements Unbinder {
  private RatingDialog target;

  @UiThread
  public RatingDialog_ViewBinding(RatingDialog target) {
    // The dialog window's decor view is used as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RatingDialog_ViewBinding(RatingDialog target, View source) {
    this.target = target;

    // A missing or mistyped view throws at bind time.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.btnNotNow = Utils.findRequiredViewAsType(source, R.id.btn_not_now, "field 'btnNotNow'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingDialog target = this.target;
    // Unbinding is one-shot. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.btnNotNow = null;
  }
}
