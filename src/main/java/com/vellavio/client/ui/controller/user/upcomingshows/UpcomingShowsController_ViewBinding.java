/*
 * Looks up the RecyclerView with id recycler_shows in the controller's view and stores it in
 * recyclerShows; unbind clears the field and throws if it is called a second time.
 */
package com.vellavio.client.ui.controller.user.upcomingshows;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class UpcomingShowsController_ViewBinding implements Unbinder {
  private UpcomingShowsController target;

  @UiThread
  public UpcomingShowsController_ViewBinding(UpcomingShowsController target, View source) {
    this.target = target;

    target.recyclerShows = Utils.findRequiredViewAsType(source, R.id.recycler_shows, "field 'recyclerShows'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcomingShowsController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call see null and throw.
    this.target = null;

    target.recyclerShows = null;
  }
}
