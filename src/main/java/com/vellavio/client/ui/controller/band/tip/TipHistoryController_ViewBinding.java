/*
 * Connects a TipHistoryController's view fields to widgets found by ID in a source view, and later
 * disconnects them. The constructor looks up eight widgets, each required and cast to the field's
 * type. So a layout missing an ID, or holding a different widget class, fails at bind time instead
 * of leaving a null field. unbind clears the same eight fields and can succeed only once per
 * binding.
 */
package com.vellavio.client.ui.controller.band.tip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class TipHistoryController_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so a second call is detected.
   */
  private TipHistoryController target;

  @UiThread
  public TipHistoryController_ViewBinding(TipHistoryController target, View source) {
    this.target = target;

    // The quoted description goes into the exception message if the lookup fails, naming the field
    // that could not be bound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textTitle'", TextView.class);
    target.textBandTip = Utils.findRequiredViewAsType(source, R.id.text_band_tip, "field 'textBandTip'", TextView.class);
    target.imageButtonBack = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'imageButtonBack'", ImageButton.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.parent_toolbar, "field 'toolbarImage'", RelativeLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_tip_history, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipHistoryController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the controller afterwards.
    this.target = null;

    target.recyclerView = null;
    target.textTitle = null;
    target.textBandTip = null;
    target.imageButtonBack = null;
    target.loading = null;
    target.toolbarImage = null;
    target.placeholder = null;
    target.swipeRefreshLayout = null;
  }
}
