/*
 * Connects one upcoming-song row's views to the fields of an UpcomingViewHolder. The constructor
 * finds each view by resource id in the row and assigns it to the holder. unbind() nulls the same
 * fields and clears the target, so each binding can be unbound once.
 */
package com.vellavio.client.ui.controller.band.requests.upcoming;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class UpcomingViewHolder_ViewBinding implements Unbinder {
  private UpcomingViewHolder target;

  /**
   * Runs on the UI thread. Each lookup throws if the id is missing from source or the view has
   * another class, and the quoted field name appears in the message. A row layout without one of
   * these ids fails while the holder is being created.
   */
  @UiThread
  public UpcomingViewHolder_ViewBinding(UpcomingViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtBandName = Utils.findRequiredViewAsType(source, R.id.txt_band_name, "field 'txtBandName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.image_check, "field 'imgCheck'", ImageButton.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.checkBoxSong = Utils.findRequiredViewAsType(source, R.id.check_song, "field 'checkBoxSong'", CheckBox.class);
    target.txtUserTip = Utils.findRequiredViewAsType(source, R.id.txt_user_tip, "field 'txtUserTip'", TextView.class);
    target.txtNotif = Utils.findRequiredViewAsType(source, R.id.txt_notif_count, "field 'txtNotif'", TextView.class);
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.img_comment, "field 'imgComment'", ImageView.class);
    target.songParent = Utils.findRequiredViewAsType(source, R.id.song_parent, "field 'songParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcomingViewHolder target = this.target;
    // Clearing target next makes a second unbind throw here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor assigned; keep this list matched to the constructor when
    // views change.
    target.txtTitle = null;
    target.txtBandName = null;
    target.txtPrice = null;
    target.imgCheck = null;
    target.txtNumber = null;
    target.checkBoxSong = null;
    target.txtUserTip = null;
    target.txtNotif = null;
    target.imgComment = null;
    target.songParent = null;
  }
}
