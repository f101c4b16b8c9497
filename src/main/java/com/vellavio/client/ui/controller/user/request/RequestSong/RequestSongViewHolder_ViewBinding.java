/*
 * Does the view lookups for RequestSongViewHolder. The constructor finds each view by id in the
 * row and assigns it to the holder's package-private field, and unbind later sets those fields
 * back to null. The binding keeps its target between the two calls, and unbind may run only once.
 */
package com.vellavio.client.ui.controller.user.request.RequestSong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class RequestSongViewHolder_ViewBinding implements Unbinder {
  private RequestSongViewHolder target;

  @UiThread
  public RequestSongViewHolder_ViewBinding(RequestSongViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the row or the
    // view is not of the given type.
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.image_play, "field 'btnPlay'", ImageButton.class);
    target.textSongNumber = Utils.findRequiredViewAsType(source, R.id.text_song_number, "field 'textSongNumber'", TextView.class);
    target.textSongName = Utils.findRequiredViewAsType(source, R.id.text_song_name, "field 'textSongName'", TextView.class);
    target.textSongArtist = Utils.findRequiredViewAsType(source, R.id.text_song_artist, "field 'textSongArtist'", TextView.class);
    target.songParentRequest = Utils.findRequiredViewAsType(source, R.id.song_parent_request, "field 'songParentRequest'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestSongViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated call fail at the check above.
    this.target = null;

    target.btnPlay = null;
    target.textSongNumber = null;
    target.textSongName = null;
    target.textSongArtist = null;
    target.songParentRequest = null;
  }
}
