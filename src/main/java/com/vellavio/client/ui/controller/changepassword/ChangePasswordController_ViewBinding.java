/*
 * Links a ChangePasswordController's view fields to the widgets of an inflated layout, and later
 * unlinks them. The constructor looks up seven views by resource id and writes them straight into
 * the controller's package-visible fields. unbind nulls those same seven fields, so the controller
 * no longer holds the old view tree. The calls must pair up: one construction per inflated view,
 * then at most one unbind.
 */
package com.vellavio.client.ui.controller.changepassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class ChangePasswordController_ViewBinding implements Unbinder {
  private ChangePasswordController target;

  @UiThread
  public ChangePasswordController_ViewBinding(ChangePasswordController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id, or if that view is not of
    // the given class. The quoted field name is used only in that error message.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textTitle'", TextView.class);
    target.imgButtonBack = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'imgButtonBack'", ImageButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.parent_toolbar, "field 'toolbar'", RelativeLayout.class);
    target.btnChangePassword = Utils.findRequiredViewAsType(source, R.id.btn_change_password, "field 'btnChangePassword'", Button.class);
    target.editOldPassword = Utils.findRequiredViewAsType(source, R.id.edittxt_old_password, "field 'editOldPassword'", EditText.class);
    target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edittxt_new_password, "field 'editNewPassword'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordController target = this.target;
    // A second unbind finds target already null and fails here, so a double unbind shows up as an
    // error instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first, so this object stops keeping the controller
    // reachable.
    this.target = null;

    target.textTitle = null;
    target.imgButtonBack = null;
    target.toolbar = null;
    target.btnChangePassword = null;
    target.editOldPassword = null;
    target.editNewPassword = null;
    target.loading = null;
  }
}
