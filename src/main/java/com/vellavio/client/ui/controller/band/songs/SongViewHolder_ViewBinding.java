/*
 * Assigns each SongViewHolder field from the row view by id and clears the fields on unbind. Every
 * id must be present with the declared type. unbind may run once; after that the target is cleared
 * and another call throws.
 */
package com.vellavio.client.ui.controller.band.songs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class SongViewHolder_ViewBinding implements Unbinder {
  private SongViewHolder target;

  @UiThread
  public SongViewHolder_ViewBinding(SongViewHolder target, View source) {
    this.target = target;

    // image_check is looked up as an ImageButton to match the btnCheck field type, so a different
    // view class in the layout fails here.
    target.btnCheck = Utils.findRequiredViewAsType(source, R.id.image_check, "field 'btnCheck'", ImageButton.class);
    target.textSongNumber = Utils.findRequiredViewAsType(source, R.id.text_song_number, "field 'textSongNumber'", TextView.class);
    target.textSongName = Utils.findRequiredViewAsType(source, R.id.text_song_name, "field 'textSongName'", TextView.class);
    target.txtSongArtist = Utils.findRequiredViewAsType(source, R.id.text_song_artist, "field 'txtSongArtist'", TextView.class);
    target.textValue = Utils.findRequiredViewAsType(source, R.id.text_value, "field 'textValue'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongViewHolder target = this.target;
    // Checking the target first makes a repeated unbind an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCheck = null;
    target.textSongNumber = null;
    target.textSongName = null;
    target.txtSongArtist = null;
    target.textValue = null;
    target.imgDelete = null;
  }
}
