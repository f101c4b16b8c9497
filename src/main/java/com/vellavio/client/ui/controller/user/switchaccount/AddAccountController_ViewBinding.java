/*
 * Binds the eight view fields of AddAccountController to views in its layout and clears them again
 * on unbind. The constructor looks up each id in source and casts the view to the field's type. A
 * missing or mistyped view throws at once, naming the field, so a layout change shows up when the
 * screen is built rather than at first use. unbind sets every field to null so the controller
 * stops referencing the old views, and it may run only once.
 */
package com.vellavio.client.ui.controller.user.switchaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class AddAccountController_ViewBinding implements Unbinder {
  private AddAccountController target;

  @UiThread
  public AddAccountController_ViewBinding(AddAccountController target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'toolbar'", RelativeLayout.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'btnLeft'", ImageButton.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textTitle'", TextView.class);
    // These ids do not match the field names: btnAddAccount is btn_update in the layout and
    // editBandName is edit_event_name.
    target.btnAddAccount = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnAddAccount'", Button.class);
    target.editBandName = Utils.findRequiredViewAsType(source, R.id.edit_event_name, "field 'editBandName'", EditText.class);
    target.editPromoCode = Utils.findRequiredViewAsType(source, R.id.edit_promo_code, "field 'editPromoCode'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAccountController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.toolbar = null;
    target.btnLeft = null;
    target.textTitle = null;
    target.btnAddAccount = null;
    target.editBandName = null;
    target.editPromoCode = null;
    target.loading = null;
  }
}
