/*
 * Connects a PaymentController to its inflated layout: the constructor finds each view by id in
 * source, casts it, stores it in the matching field of the controller, and wires the confirm
 * button to onClickConfirm. unbind reverses this by clearing every field and the click listener,
 * so the controller no longer holds the views. The constructor must run before unbind, and unbind
 * may run only once per instance.
 */
package com.vellavio.client.ui.controller.user.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellavio.client.R;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.IconTextInputLayout;
import com.stripe.android.view.StripeEditText;

public class PaymentController_ViewBinding implements Unbinder {
  /**
   * Controller whose fields get filled; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private PaymentController target;

  /**
   * A separate reference to the confirm button, because unbind nulls target.btnConfrim before it
   * detaches the click listener.
   */
  private View btnConfrimView;

  /**
   * Must run on the UI thread. Each lookup throws if the id is missing from source or the view is
   * not of the stated class, and the quoted description names the field in the error message.
   */
  @UiThread
  public PaymentController_ViewBinding(final PaymentController target, View source) {
    this.target = target;

    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textToolbarTitle'", TextView.class);
    target.btnToolbarLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'btnToolbarLeft'", ImageButton.class);
    View view;
    // Looked up as a plain View first so that the same instance can be cast into the field,
    // remembered for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_confrim, "field 'btnConfrim' and method 'onClickConfirm'");
    target.btnConfrim = Utils.castView(view, R.id.btn_confrim, "field 'btnConfrim'", Button.class);
    btnConfrimView = view;
    // The debouncing listener ignores a second tap that arrives while a click is still being
    // handled, so one double tap does not run onClickConfirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.mCardMultilineWidget = Utils.findRequiredViewAsType(source, R.id.card_multiline_widget, "field 'mCardMultilineWidget'", CardMultilineWidget.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.editZipCode = Utils.findRequiredViewAsType(source, R.id.edit_zip_code, "field 'editZipCode'", EditText.class);
    target.bankDetails = Utils.findRequiredViewAsType(source, R.id.edit_bank_details, "field 'bankDetails'", EditText.class);
    target.secondLinear = Utils.findRequiredViewAsType(source, R.id.second_row_layout, "field 'secondLinear'", LinearLayout.class);
    // The card-number, expiry and CVC inputs and their layouts are bound one by one as well as
    // through mCardMultilineWidget, which gives the controller direct access to each input.
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.tl_add_source_card_number_ml, "field 'cardNumber'", IconTextInputLayout.class);
    target.cardNumberEditText = Utils.findRequiredViewAsType(source, R.id.et_add_source_card_number_ml, "field 'cardNumberEditText'", CardNumberEditText.class);
    target.expiry = Utils.findRequiredViewAsType(source, R.id.tl_add_source_expiry_ml, "field 'expiry'", TextInputLayout.class);
    target.expiryDateEditText = Utils.findRequiredViewAsType(source, R.id.et_add_source_expiry_ml, "field 'expiryDateEditText'", ExpiryDateEditText.class);
    target.cvc = Utils.findRequiredViewAsType(source, R.id.tl_add_source_cvc_ml, "field 'cvc'", TextInputLayout.class);
    target.cvcEditText = Utils.findRequiredViewAsType(source, R.id.et_add_source_cvc_ml, "field 'cvcEditText'", StripeEditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.bg_toolbar, "field 'toolbar'", RelativeLayout.class);
  }

  /**
   * A second call throws IllegalStateException. The target reference is cleared before the fields,
   * so a repeated call is rejected even though this one has not finished nulling views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaymentController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textToolbarTitle = null;
    target.btnToolbarLeft = null;
    target.btnConfrim = null;
    target.btnCancel = null;
    target.mCardMultilineWidget = null;
    target.loading = null;
    target.editName = null;
    target.editAddress = null;
    target.editZipCode = null;
    target.bankDetails = null;
    target.secondLinear = null;
    target.cardNumber = null;
    target.cardNumberEditText = null;
    target.expiry = null;
    target.expiryDateEditText = null;
    target.cvc = null;
    target.cvcEditText = null;
    target.scrollView = null;
    target.toolbar = null;

    // Detaching the listener drops the anonymous class's hold on target, so the button no longer
    // keeps the controller reachable.
    btnConfrimView.setOnClickListener(null);
    btnConfrimView = null;
  }
}
