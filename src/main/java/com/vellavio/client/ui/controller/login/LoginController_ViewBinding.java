/*
 * Binds the login screen's views onto a LoginController. The constructor finds each required view
 * in the source hierarchy, stores it in the controller's fields and wires the forgot-password text
 * to a debounced click handler. unbind reverses this by nulling those fields and detaching that
 * listener, and it may run only once per binding.
 */
package com.vellavio.client.ui.controller.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class LoginController_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the binding as cleared, which the
   * repeated-unbind check relies on.
   */
  private LoginController target;

  /**
   * Keeps the forgot-password view so unbind can still remove its click listener after the
   * target's field is nulled.
   */
  private View view2131296718;

  @UiThread
  public LoginController_ViewBinding(final LoginController target, View source) {
    this.target = target;

    View view;
    target.editTxtUserName = Utils.findRequiredViewAsType(source, R.id.edittxt_username, "field 'editTxtUserName'", AutoCompleteTextView.class);
    target.editTxtPassword = Utils.findRequiredViewAsType(source, R.id.edittxt_password, "field 'editTxtPassword'", EditText.class);
    // This view serves both as a field and as a click source, so it is fetched untyped here and
    // cast separately below.
    view = Utils.findRequiredView(source, R.id.text_forgot_password, "field 'textForgotPassowrd' and method 'onClickForgotPassword'");
    target.textForgotPassowrd = Utils.castView(view, R.id.text_forgot_password, "field 'textForgotPassowrd'", TextView.class);
    view2131296718 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a burst of taps calls
    // onClickForgotPassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotPassword();
      }
    });
    target.textSignup = Utils.findRequiredViewAsType(source, R.id.controller_login_sign_up, "field 'textSignup'", TextView.class);
    target.textPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.controller_login_privacy, "field 'textPrivacyPolicy'", TextView.class);
    target.textTerms = Utils.findRequiredViewAsType(source, R.id.controller_login_terms, "field 'textTerms'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.btnSignin = Utils.findRequiredViewAsType(source, R.id.btn_sign_in, "field 'btnSignin'", Button.class);
    target.checkRemember = Utils.findRequiredViewAsType(source, R.id.check_remember, "field 'checkRemember'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginController target = this.target;
    // A second unbind fails fast with this exception instead of touching fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTxtUserName = null;
    target.editTxtPassword = null;
    target.textForgotPassowrd = null;
    target.textSignup = null;
    target.textPrivacyPolicy = null;
    target.textTerms = null;
    target.loading = null;
    target.btnSignin = null;
    target.checkRemember = null;

    view2131296718.setOnClickListener(null);
    view2131296718 = null;
  }
}
