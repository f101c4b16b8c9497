/*
 * Links RequestSongController's three view fields to views in an inflated layout and clears them
 * again on unbind.
 */
package com.vellavio.client.ui.controller.user.request.RequestSong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class RequestSongController_ViewBinding implements Unbinder {
  private RequestSongController target;

  @UiThread
  public RequestSongController_ViewBinding(RequestSongController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or the view has another
    // type, so a layout mismatch fails at binding time.
    target.recyclerSongs = Utils.findRequiredViewAsType(source, R.id.recylcer_songs, "field 'recyclerSongs'", RecyclerView.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_request_song, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestSongController target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSongs = null;
    target.placeholder = null;
    target.swipeRefreshLayout = null;
  }
}
