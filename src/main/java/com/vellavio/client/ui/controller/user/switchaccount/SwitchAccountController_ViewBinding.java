/*
 * Binds the layout views of SwitchAccountController to its annotated fields and clears them again
 * on unbind. The constructor looks up each id in the given root view and assigns the view after a
 * type check. unbind nulls the same nine fields, so the controller holds no views once its layout
 * is gone.
 */
package com.vellavio.client.ui.controller.user.switchaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class SwitchAccountController_ViewBinding implements Unbinder {
  private SwitchAccountController target;

  @UiThread
  public SwitchAccountController_ViewBinding(SwitchAccountController target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // quoted field name goes into that error message.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textTitle'", TextView.class);
    target.buttonLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'buttonLeft'", ImageButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'toolbar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_account, "field 'recyclerView'", RecyclerView.class);
    target.imgBand = Utils.findRequiredViewAsType(source, R.id.imgBand, "field 'imgBand'", ImageView.class);
    target.textBandName = Utils.findRequiredViewAsType(source, R.id.text_band_name, "field 'textBandName'", TextView.class);
    target.textDelete = Utils.findRequiredViewAsType(source, R.id.button_delete, "field 'textDelete'", TextView.class);
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btnSwitch'", Button.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchAccountController target = this.target;
    // Unbind works once per binding: target is cleared before the fields, so a second call throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.buttonLeft = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.imgBand = null;
    target.textBandName = null;
    target.textDelete = null;
    target.btnSwitch = null;
    target.loading = null;
  }
}
