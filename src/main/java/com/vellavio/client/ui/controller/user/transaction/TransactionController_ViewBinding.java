/*
 * Assigns TransactionController's three annotated view fields from views found by id under the
 * given root, and clears them again in unbind. No click listeners are set here, because the
 * controller attaches its own in onViewBound.
 */
package com.vellavio.client.ui.controller.user.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class TransactionController_ViewBinding implements Unbinder {
  private TransactionController target;

  @UiThread
  public TransactionController_ViewBinding(TransactionController target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, and the
    // message names the field.
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textToolbarTitle'", TextView.class);
    target.btnToolbarLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'btnToolbarLeft'", ImageButton.class);
    target.btnCompleted = Utils.findRequiredViewAsType(source, R.id.btn_completed, "field 'btnCompleted'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionController target = this.target;
    // Calling unbind twice throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textToolbarTitle = null;
    target.btnToolbarLeft = null;
    target.btnCompleted = null;
  }
}
