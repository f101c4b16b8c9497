/*
 * Binds the get-started layout's two sign-up buttons and its sign-in text onto a
 * GetStartedController's fields when constructed, and nulls them again on unbind.
 */
package com.vellavio.client.ui.controller.getstarted;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class GetStartedController_ViewBinding implements Unbinder {
  private GetStartedController target;

  @UiThread
  public GetStartedController_ViewBinding(GetStartedController target, View source) {
    this.target = target;

    // Throws if source has no view with this id, or if the view is not of the given class. The
    // quoted field name appears in that error message.
    target.btnAsFan = Utils.findRequiredViewAsType(source, R.id.btn_get_started_as_fan, "field 'btnAsFan'", Button.class);
    target.btnAsBand = Utils.findRequiredViewAsType(source, R.id.btn_get_started_as_band, "field 'btnAsBand'", Button.class);
    target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.btn_sign_in, "field 'btnSignIn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetStartedController target = this.target;
    // Clearing target below makes any second unbind land here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAsFan = null;
    target.btnAsBand = null;
    target.btnSignIn = null;
  }
}
