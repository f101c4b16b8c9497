/*
 * Binds a PopularRequestViewHolder's three text fields to the views under a row and clears them on
 * unbind. Each lookup fails with an error naming the field if the id is absent or the view isn't a
 * TextView. A second unbind throws, because the target is already cleared.
 */
package com.vellavio.client.ui.controller.band.requests.popular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class PopularRequestViewHolder_ViewBinding implements Unbinder {
  private PopularRequestViewHolder target;

  @UiThread
  public PopularRequestViewHolder_ViewBinding(PopularRequestViewHolder target, View source) {
    this.target = target;

    target.textSongNumber = Utils.findRequiredViewAsType(source, R.id.text_song_number, "field 'textSongNumber'", TextView.class);
    target.textSongName = Utils.findRequiredViewAsType(source, R.id.text_song_name, "field 'textSongName'", TextView.class);
    target.textValue = Utils.findRequiredViewAsType(source, R.id.text_value, "field 'textValue'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PopularRequestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSongNumber = null;
    target.textSongName = null;
    target.textValue = null;
  }
}
