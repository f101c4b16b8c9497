/*
 * Binds ScheduleController's view fields to the views with matching ids under a given root view,
 * and clears them again on unbind. The constructor does every lookup at once. Each lookup casts
 * the view to the field's type and fails with an exception naming the field when the id is missing
 * or the view has another type. unbind nulls each of the same fields and forgets the target, so a
 * second call throws.
 */
package com.vellavio.client.ui.controller.band.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class ScheduleController_ViewBinding implements Unbinder {
  private ScheduleController target;

  @UiThread
  public ScheduleController_ViewBinding(ScheduleController target, View source) {
    // The target is kept so that unbind can clear the same object's fields.
    this.target = target;

    // The text passed with each id names the field in the exception when that lookup fails.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'toolbarTitle'", TextView.class);
    target.btnToolbarLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'btnToolbarLeft'", ImageButton.class);
    target.btnToolbarRight = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_right, "field 'btnToolbarRight'", ImageButton.class);
    target.placeholderNoSchedule = Utils.findRequiredViewAsType(source, R.id.parent_no_schedule, "field 'placeholderNoSchedule'", RelativeLayout.class);
    target.recyclerBandSchedule = Utils.findRequiredViewAsType(source, R.id.recycler_band_schedule, "field 'recyclerBandSchedule'", RecyclerView.class);
    target.btnCreateGig = Utils.findRequiredViewAsType(source, R.id.btn_create_gig, "field 'btnCreateGig'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.parent_toolbar, "field 'toolbar'", RelativeLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_schedule, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleController target = this.target;
    // A second unbind throws IllegalStateException, because the target was set to null by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, code that reads these fields on the controller gets null.
    target.toolbarTitle = null;
    target.btnToolbarLeft = null;
    target.btnToolbarRight = null;
    target.placeholderNoSchedule = null;
    target.recyclerBandSchedule = null;
    target.btnCreateGig = null;
    target.toolbar = null;
    target.loading = null;
    target.swipeRefreshLayout = null;
  }
}
