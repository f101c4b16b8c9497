/*
 * Connects a PopularRequestController's view fields to the views of an inflated layout, and clears
 * them later. The constructor looks up each of the seven ids under source and casts the view to
 * the field's type. It fails with an error naming the field when a view is missing or of another
 * type. unbind works once: it drops the target and sets every field to null.
 */
package com.vellavio.client.ui.controller.band.requests.popular;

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

public class PopularRequestController_ViewBinding implements Unbinder {
  private PopularRequestController target;

  @UiThread
  public PopularRequestController_ViewBinding(PopularRequestController target, View source) {
    this.target = target;

    // The quoted field name only feeds the error message if this lookup fails.
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textToolbarTitle'", TextView.class);
    target.btnToolbarLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'btnToolbarLeft'", ImageButton.class);
    target.recyclerPopularSongs = Utils.findRequiredViewAsType(source, R.id.recycler_popular_songs, "field 'recyclerPopularSongs'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.parent_toolbar, "field 'toolbar'", RelativeLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_popular, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PopularRequestController target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the controller's references to the views of the old layout.
    target.textToolbarTitle = null;
    target.btnToolbarLeft = null;
    target.recyclerPopularSongs = null;
    target.toolbar = null;
    target.placeholder = null;
    target.loading = null;
    target.swipeRefreshLayout = null;
  }
}
