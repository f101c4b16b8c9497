/*
 * Binds a StartedController to the same four view ids used for the fan start screen: pager, slider
 * dots, back and next. The constructor assigns them into the controller's fields. unbind clears
 * the fields and the stored controller, so it may run once.
 */
package com.vellavio.client.ui.controller.started;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class StartedController_ViewBinding implements Unbinder {
  private StartedController target;

  @UiThread
  public StartedController_ViewBinding(StartedController target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or holds a different view type; the text names the field
    // for that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.sliderDotsPanel = Utils.findRequiredViewAsType(source, R.id.sliderDots, "field 'sliderDotsPanel'", LinearLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartedController target = this.target;
    // A repeated unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.sliderDotsPanel = null;
    target.btnBack = null;
    target.btnNext = null;
  }
}
