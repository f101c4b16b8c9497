/*
 * Binds and unbinds the three text fields of a TipHistoryViewHolder. Lookups are required and
 * typed, so a row layout lacking any of these IDs, or using another widget class there, throws
 * during construction.
 */
package com.vellavio.client.ui.controller.band.tip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class TipHistoryViewHolder_ViewBinding implements Unbinder {
  private TipHistoryViewHolder target;

  @UiThread
  public TipHistoryViewHolder_ViewBinding(TipHistoryViewHolder target, View source) {
    this.target = target;

    target.textSongNumber = Utils.findRequiredViewAsType(source, R.id.text_song_number, "field 'textSongNumber'", TextView.class);
    target.textSongName = Utils.findRequiredViewAsType(source, R.id.text_song_name, "field 'textSongName'", TextView.class);
    target.textValue = Utils.findRequiredViewAsType(source, R.id.text_value, "field 'textValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipHistoryViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSongNumber = null;
    target.textSongName = null;
    target.textValue = null;
  }
}
