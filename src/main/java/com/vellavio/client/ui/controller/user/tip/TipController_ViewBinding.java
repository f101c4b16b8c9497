/*
 * Connects TipController's fields and click handlers to views found by id under the source view,
 * and undoes that in unbind. findRequiredView and findRequiredViewAsType fail with the quoted
 * description when an id is missing or has the wrong type, so the source must contain every bound
 * id. Each clickable view is also kept in a field of its own, so unbind can detach its listener.
 */
package com.vellavio.client.ui.controller.user.tip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class TipController_ViewBinding implements Unbinder {
  private TipController target;

  /**
   * Holds the tip button so unbind can clear its listener.
   */
  private View view2131296340;

  private View view2131296499;

  private View view2131296496;

  @UiThread
  public TipController_ViewBinding(final TipController target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_tip, "field 'btnTip' and method 'onClick'");
    target.btnTip = Utils.castView(view, R.id.btn_tip, "field 'btnTip'", Button.class);
    view2131296340 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap does not start
    // two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.parentAmount = Utils.findRequiredViewAsType(source, R.id.parent_amount, "field 'parentAmount'", LinearLayout.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.edit_message, "field 'textMessage'", EditText.class);
    target.textTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_plus, "field 'imagePlus' and method 'onClickPlus'");
    target.imagePlus = Utils.castView(view, R.id.image_plus, "field 'imagePlus'", ImageButton.class);
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPlus();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_minus, "field 'imageMinus' and method 'onClickMinus'");
    target.imageMinus = Utils.castView(view, R.id.image_minus, "field 'imageMinus'", ImageView.class);
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickMinus();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipController target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTip = null;
    target.parentAmount = null;
    target.relative = null;
    target.textMessage = null;
    target.textTip = null;
    target.imagePlus = null;
    target.imageMinus = null;
    target.loading = null;

    // Detaching the listeners stops the views from keeping a reference to the controller after
    // unbind.
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
  }
}
