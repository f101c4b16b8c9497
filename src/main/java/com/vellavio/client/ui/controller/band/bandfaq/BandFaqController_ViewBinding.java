/*
 * Binds the FAQ controller's toolbar, back button, title text and scroll view from its inflated
 * view, and clears them again in unbind.
 */
package com.vellavio.client.ui.controller.band.bandfaq;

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

public class BandFaqController_ViewBinding implements Unbinder {
  private BandFaqController target;

  @UiThread
  public BandFaqController_ViewBinding(BandFaqController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // class, and the quoted field name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.parent_toolbar, "field 'toolbar'", RelativeLayout.class);
    target.imageButtonLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'imageButtonLeft'", ImageButton.class);
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textToolbarTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandFaqController target = this.target;
    // unbind works once; a second call throws because target was already cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageButtonLeft = null;
    target.textToolbarTitle = null;
    target.scrollView = null;
  }
}
