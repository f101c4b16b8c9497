/*
 * Assigns RequestViewHolder's three row views from an inflated row layout and nulls them again on
 * unbind.
 */
package com.vellavio.client.ui.controller.user.request;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class RequestViewHolder_ViewBinding implements Unbinder {
  private RequestViewHolder target;

  @UiThread
  public RequestViewHolder_ViewBinding(RequestViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or names a view of a different type.
    target.imagCheck = Utils.findRequiredViewAsType(source, R.id.image_check, "field 'imagCheck'", ImageButton.class);
    target.textSongNumber = Utils.findRequiredViewAsType(source, R.id.text_song_number, "field 'textSongNumber'", TextView.class);
    target.textSongName = Utils.findRequiredViewAsType(source, R.id.text_song_name, "field 'textSongName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestViewHolder target = this.target;
    // The holder reference is dropped before its fields are cleared, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagCheck = null;
    target.textSongNumber = null;
    target.textSongName = null;
  }
}
