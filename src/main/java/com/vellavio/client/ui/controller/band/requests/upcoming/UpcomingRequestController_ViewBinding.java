/*
 * Connects the views of the upcoming-requests screen to fields of an UpcomingRequestController.
 * The constructor finds each view by resource id inside the source view and stores it on the
 * target. unbind() later sets those same fields to null. The binding keeps the target only so that
 * unbind can reach it, which means unbind may run once per binding.
 */
package com.vellavio.client.ui.controller.band.requests.upcoming;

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

public class UpcomingRequestController_ViewBinding implements Unbinder {
  private UpcomingRequestController target;

  /**
   * Runs on the UI thread. Each lookup is required: if an id is missing from source, or the view
   * is not of the given class, Butter Knife throws, and the quoted field description appears in
   * the message. A layout that drops one of these ids therefore fails at bind time, not later with
   * a null field.
   */
  @UiThread
  public UpcomingRequestController_ViewBinding(UpcomingRequestController target, View source) {
    this.target = target;

    target.parentToolbar = Utils.findRequiredViewAsType(source, R.id.parent_toolbar, "field 'parentToolbar'", RelativeLayout.class);
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textToolbarTitle'", TextView.class);
    target.btnToolbarLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'btnToolbarLeft'", ImageButton.class);
    target.recyclerUpcoming = Utils.findRequiredViewAsType(source, R.id.recyclerview_upcoming, "field 'recyclerUpcoming'", RecyclerView.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_right, "field 'imgRight'", ImageButton.class);
    // The btn_save view is stored as btnReset, so the layout id and the field name differ.
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnReset'", Button.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_requests, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcomingRequestController target = this.target;
    // A null target means unbind already ran; clearing this.target on the next line is what makes
    // a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, so the controller stops holding these views; both
    // lists must change together when a view is added.
    target.parentToolbar = null;
    target.textToolbarTitle = null;
    target.btnToolbarLeft = null;
    target.recyclerUpcoming = null;
    target.placeholder = null;
    target.loading = null;
    target.imgRight = null;
    target.btnReset = null;
    target.swipeRefreshLayout = null;
  }
}
