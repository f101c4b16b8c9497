/*
 * Assigns and clears the view fields of a SpotifySearchViewholder. The constructor looks up each
 * view by id in the row view and casts it to the field's type. unbind nulls the same fields and
 * forgets the holder, so a second unbind throws IllegalStateException instead of clearing twice.
 */
package com.vellavio.client.ui.controller.band;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class SpotifySearchViewholder_ViewBinding implements Unbinder {
  private SpotifySearchViewholder target;

  @UiThread
  public SpotifySearchViewholder_ViewBinding(SpotifySearchViewholder target, View source) {
    this.target = target;

    // Each lookup requires the view: ButterKnife's Utils throws IllegalStateException naming the
    // quoted field when the id is absent, so a row layout lacking one of these ids fails when the
    // holder is created.
    target.btnCheck = Utils.findRequiredViewAsType(source, R.id.image_check, "field 'btnCheck'", ImageButton.class);
    target.textSongNumber = Utils.findRequiredViewAsType(source, R.id.text_song_number, "field 'textSongNumber'", TextView.class);
    target.textSongName = Utils.findRequiredViewAsType(source, R.id.text_song_name, "field 'textSongName'", TextView.class);
    target.txtSongArtist = Utils.findRequiredViewAsType(source, R.id.text_song_artist, "field 'txtSongArtist'", TextView.class);
    target.textValue = Utils.findRequiredViewAsType(source, R.id.text_value, "field 'textValue'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.checkSong = Utils.findRequiredViewAsType(source, R.id.check_song, "field 'checkSong'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotifySearchViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCheck = null;
    target.textSongNumber = null;
    target.textSongName = null;
    target.txtSongArtist = null;
    target.textValue = null;
    target.imgDelete = null;
    target.checkSong = null;
  }
}
