/*
 * Looks up the row's image and name views by id and stores them on the holder. unbind clears both
 * fields.
 */
package com.vellavio.client.ui.controller.user.favoritebands;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class FavoriteBandViewHolder_ViewBinding implements Unbinder {
  private FavoriteBandViewHolder target;

  @UiThread
  public FavoriteBandViewHolder_ViewBinding(FavoriteBandViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used in that error.
    target.imgBand = Utils.findRequiredViewAsType(source, R.id.img_band, "field 'imgBand'", ImageView.class);
    target.txtBandName = Utils.findRequiredViewAsType(source, R.id.txt_band_name, "field 'txtBandName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteBandViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBand = null;
    target.txtBandName = null;
  }
}
