/*
 * Binds TransactionCompleteActivity's annotated view fields to views found by id and wires the
 * completed button's click to onClickCompleted. Unbind undoes both steps. Each lookup throws if
 * its id is missing or the view has the wrong type, and the quoted description names the field in
 * the exception message.
 */
package com.vellavio.client.ui.controller.user.tip.stripe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class TransactionCompleteActivity_ViewBinding implements Unbinder {
  private TransactionCompleteActivity target;

  private View buttonCompletedView;

  @UiThread
  public TransactionCompleteActivity_ViewBinding(TransactionCompleteActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionCompleteActivity_ViewBinding(final TransactionCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    target.buttonLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'buttonLeft'", ImageButton.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_completed, "field 'buttonCompleted' and method 'onClickCompleted'");
    target.buttonCompleted = Utils.castView(view, R.id.btn_completed, "field 'buttonCompleted'", Button.class);
    // Kept so that unbind can still remove the click listener after the target's field has been
    // cleared.
    buttonCompletedView = view;
    // The debouncing listener lets one click reach doClick and ignores further clicks until it
    // re-enables itself, so a fast double tap calls onClickCompleted once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompleted();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionCompleteActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonLeft = null;
    target.textTitle = null;
    target.buttonCompleted = null;

    buttonCompletedView.setOnClickListener(null);
    buttonCompletedView = null;
  }
}
