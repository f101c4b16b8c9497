/*
 * Looks up seven required views by id under the given root and assigns them to NotesController's
 * fields, without attaching any listeners. unbind nulls the same seven fields and may run only
 * once; a second call throws IllegalStateException.
 */
package com.vellavio.client.ui.controller.band.notes;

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

public class NotesController_ViewBinding implements Unbinder {
  private NotesController target;

  /**
   * Each lookup throws if its id is missing from source or the view found is not of the expected
   * class, so the layout must contain all seven.
   */
  @UiThread
  public NotesController_ViewBinding(NotesController target, View source) {
    this.target = target;

    target.parentRecycler = Utils.findRequiredViewAsType(source, R.id.parent_recycler, "field 'parentRecycler'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_notes, "field 'recyclerView'", RecyclerView.class);
    target.parentToolbar = Utils.findRequiredViewAsType(source, R.id.parent_toolbar, "field 'parentToolbar'", RelativeLayout.class);
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textToolbarTitle'", TextView.class);
    target.btnToolbarLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'btnToolbarLeft'", ImageButton.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_notes, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotesController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.parentRecycler = null;
    target.recyclerView = null;
    target.parentToolbar = null;
    target.textToolbarTitle = null;
    target.btnToolbarLeft = null;
    target.loading = null;
    target.swipeRefreshLayout = null;
  }
}
