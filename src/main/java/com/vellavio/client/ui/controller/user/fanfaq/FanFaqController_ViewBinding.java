/*
 * Looks up four views of FanFaqController under a given root view: the back button, the toolbar
 * container, its title and the scroll view. It stores them in the controller's fields, and unbind
 * sets the same four fields back to null. target links the two steps and is cleared by unbind.
 */
package com.vellavio.client.ui.controller.user.fanfaq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

/**
 * Binds only views. The back click is wired in setUp, not here.
 */
public class FanFaqController_ViewBinding implements Unbinder {
  private FanFaqController target;

  @UiThread
  public FanFaqController_ViewBinding(FanFaqController target, View source) {
    // Kept so that unbind can reach the controller after the lookups.
    this.target = target;

    // A missing or mistyped view throws at bind time.
    target.imageButtonLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'imageButtonLeft'", ImageButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.parent_toolbar, "field 'toolbar'", RelativeLayout.class);
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textToolbarTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanFaqController target = this.target;
    // Unbinding is one-shot. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any repeated unbind fails at the null check above.
    this.target = null;

    // Matches the four assignments in the constructor one for one, leaving the controller without
    // view references.
    target.imageButtonLeft = null;
    target.toolbar = null;
    target.textToolbarTitle = null;
    target.scrollView = null;
  }
}
