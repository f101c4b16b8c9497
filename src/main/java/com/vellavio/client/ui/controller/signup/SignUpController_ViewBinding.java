/*
 * Connects SignUpController to its inflated layout. The constructor looks up each view by id in
 * source and stores it in the matching controller field, and it makes btn_create call
 * target.signUp() when clicked. unbind reverses this by clearing every field and the click
 * listener, and it may run only once per binding.
 */
package com.vellavio.client.ui.controller.signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class SignUpController_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private SignUpController target;

  /**
   * Kept only so unbind can remove the click listener; the controller has no field for this
   * button.
   */
  private View btnCreate;

  @UiThread
  public SignUpController_ViewBinding(final SignUpController target, View source) {
    this.target = target;

    View view;
    target.editBandName = Utils.findRequiredViewAsType(source, R.id.edit_band_name, "field 'editBandName'", EditText.class);
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'editUserName'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.editRePassword = Utils.findRequiredViewAsType(source, R.id.edit_re_password, "field 'editRePassword'", EditText.class);
    target.editCity = Utils.findRequiredViewAsType(source, R.id.edit_city, "field 'editCity'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.editBankDetails = Utils.findRequiredViewAsType(source, R.id.edit_bank_details, "field 'editBankDetails'", EditText.class);
    target.editPromocode = Utils.findRequiredViewAsType(source, R.id.edit_promo_code, "field 'editPromocode'", EditText.class);
    target.editBirthday = Utils.findRequiredViewAsType(source, R.id.edit_birthday, "field 'editBirthday'", EditText.class);
    target.textSignIn = Utils.findRequiredViewAsType(source, R.id.text_sign_in, "field 'textSignIn'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textTitle'", TextView.class);
    target.btnToolbarLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'btnToolbarLeft'", ImageButton.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.editRoutingNumber = Utils.findRequiredViewAsType(source, R.id.edit_routing_number, "field 'editRoutingNumber'", EditText.class);
    // editAccountType and editBankAccountType are Spinner views despite their prefix, so the
    // controller must declare both fields as Spinner.
    target.editAccountType = Utils.findRequiredViewAsType(source, R.id.edit_account_type, "field 'editAccountType'", Spinner.class);
    target.editBankAccountType = Utils.findRequiredViewAsType(source, R.id.edit_bank_account_type, "field 'editBankAccountType'", Spinner.class);
    // Looked up without a type because only setOnClickListener is needed; the description names
    // the method the click drives.
    view = Utils.findRequiredView(source, R.id.btn_create, "method 'signUp'");
    btnCreate = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread, so a fast double tap calls signUp once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not the field, so clearing this.target does not
        // stop these calls; removing the listener in unbind does.
        target.signUp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpController target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBandName = null;
    target.editUserName = null;
    target.editPassword = null;
    target.editRePassword = null;
    target.editCity = null;
    target.editEmail = null;
    target.editBankDetails = null;
    target.editPromocode = null;
    target.editBirthday = null;
    target.textSignIn = null;
    target.textTitle = null;
    target.btnToolbarLeft = null;
    target.loading = null;
    target.editRoutingNumber = null;
    target.editAccountType = null;
    target.editBankAccountType = null;

    // Detaching the listener drops the button's reference to the controller, which the anonymous
    // class holds.
    btnCreate.setOnClickListener(null);
    btnCreate = null;
  }
}
