/*
 * Connects PaymentActivity's fields to the views of its layout and sends three taps to its
 * handlers. The lookups start from the window's decor view, so the layout must already be in the
 * window when the one-argument constructor runs. Views that only display or take input are found
 * by id and type in one step. The three tapped views are fetched untyped, cast into their fields,
 * kept here and given a listener that calls onClickLeft, onClickCancel or onClickSave. unbind can
 * run once: it nulls the activity's fields and removes the three listeners.
 */
package com.vellavio.client.ui.controller.user.tip.stripe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellavio.client.R;
import com.stripe.android.view.CardMultilineWidget;

/**
 * Binds the views of PaymentActivity and wires its back, cancel and save taps. unbind reverses
 * every binding.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind has run; unbind checks it to refuse a second call.
   */
  private PaymentActivity target;

  private View imageButtonLeftView;

  private View buttonCancelView;

  private View btnSaveView;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing from the layout or has the wrong type.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textTitle'", TextView.class);
    // The view is fetched untyped first so that one reference serves the typed field, the listener
    // and the kept view below; the description names both the field and the handler for the error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_button_left, "field 'imageButtonLeft' and method 'onClickLeft'");
    target.imageButtonLeft = Utils.castView(view, R.id.btn_toolbar_button_left, "field 'imageButtonLeft'", ImageButton.class);
    // The clicked views are kept so unbind can detach their listeners.
    imageButtonLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'buttonCancel' and method 'onClickCancel'");
    target.buttonCancel = Utils.castView(view, R.id.button_cancel, "field 'buttonCancel'", TextView.class);
    buttonCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClickSave'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // The debouncing listener drops rapid repeat taps, so one double-tap asks for one token.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    // These views take no taps, so only the typed field is stored and nothing is kept for unbind.
    target.mCardMultilineWidget = Utils.findRequiredViewAsType(source, R.id.card_multiline_widget, "field 'mCardMultilineWidget'", CardMultilineWidget.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.editZipCode = Utils.findRequiredViewAsType(source, R.id.edit_zip_code, "field 'editZipCode'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the check above and throw.
    this.target = null;

    target.textTitle = null;
    target.imageButtonLeft = null;
    target.buttonCancel = null;
    target.btnSave = null;
    target.mCardMultilineWidget = null;
    target.loading = null;
    target.editAddress = null;
    target.editZipCode = null;
    target.editName = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // classes.
    imageButtonLeftView.setOnClickListener(null);
    // Dropping the kept view lets it go together with the rest of the layout.
    imageButtonLeftView = null;
    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
