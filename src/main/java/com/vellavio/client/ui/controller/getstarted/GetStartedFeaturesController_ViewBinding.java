/*
 * Connects a GetStartedFeaturesController to the views in its inflated layout, and later
 * disconnects it, using ButterKnife's Unbinder contract. The constructor finds four views by id in
 * the source view and writes them into the controller's fields. unbind nulls the same four fields
 * and drops its reference to the controller, so each binding can be cleared only once.
 */
package com.vellavio.client.ui.controller.getstarted;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class GetStartedFeaturesController_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards; unbind uses this to detect a
   * second call.
   */
  private GetStartedFeaturesController target;

  @UiThread
  public GetStartedFeaturesController_ViewBinding(GetStartedFeaturesController target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in the layout or the view has a different type; the
    // quoted text names the field in that error.
    target.recyclerSlides = Utils.findRequiredViewAsType(source, R.id.recycler_slides, "field 'recyclerSlides'", RecyclerView.class);
    target.recyclerIndicator = Utils.findRequiredViewAsType(source, R.id.recycler_slide_indicator, "field 'recyclerIndicator'", RecyclerView.class);
    target.btnGetStarted = Utils.findRequiredViewAsType(source, R.id.btn_get_started, "field 'btnGetStarted'", Button.class);
    target.textSignIn = Utils.findRequiredViewAsType(source, R.id.text_sign_in, "field 'textSignIn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetStartedFeaturesController target = this.target;
    // A second unbind call on the same binding ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSlides = null;
    target.recyclerIndicator = null;
    target.btnGetStarted = null;
    target.textSignIn = null;
  }
}
