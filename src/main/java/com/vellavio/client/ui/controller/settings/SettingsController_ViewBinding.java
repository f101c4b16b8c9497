/*
 * Binds a SettingsController's view fields to the views in its inflated layout, and clears them
 * again later. The constructor looks up each id in source and casts it, failing if any id is
 * missing or has another type. unbind nulls every field and may be called only once; a second call
 * throws IllegalStateException.
 */
package com.vellavio.client.ui.controller.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class SettingsController_ViewBinding implements Unbinder {
  private SettingsController target;

  @UiThread
  public SettingsController_ViewBinding(SettingsController target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textTitle'", TextView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'imgLeft'", ImageButton.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'switchCompat'", SwitchCompat.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    // The toolbar field uses the id parent_toolbar, which the layout must keep.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.parent_toolbar, "field 'toolbar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsController target = this.target;
    // Reading and nulling target first makes a repeated unbind fail before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.imgLeft = null;
    target.switchCompat = null;
    target.btnSave = null;
    target.loading = null;
    target.toolbar = null;
  }
}
