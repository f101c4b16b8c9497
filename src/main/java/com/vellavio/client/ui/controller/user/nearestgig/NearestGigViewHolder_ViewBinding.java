/*
 * Fills and clears the four view fields of a NearestGigViewHolder. The constructor looks up each
 * widget by id with a required, typed lookup that throws if the view is missing or of another
 * class, and unbind nulls the fields again.
 */
package com.vellavio.client.ui.controller.user.nearestgig;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class NearestGigViewHolder_ViewBinding implements Unbinder {
  private NearestGigViewHolder target;

  @UiThread
  public NearestGigViewHolder_ViewBinding(NearestGigViewHolder target, View source) {
    this.target = target;

    target.textBandName = Utils.findRequiredViewAsType(source, R.id.text_band_name, "field 'textBandName'", TextView.class);
    target.imageBandPicture = Utils.findRequiredViewAsType(source, R.id.image_picture, "field 'imageBandPicture'", ImageView.class);
    target.imageFavorite = Utils.findRequiredViewAsType(source, R.id.image_favorite, "field 'imageFavorite'", ImageView.class);
    target.textgigName = Utils.findRequiredViewAsType(source, R.id.text_gig_name, "field 'textgigName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearestGigViewHolder target = this.target;
    // unbind works only once; the cleared target reference turns a second call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBandName = null;
    target.imageBandPicture = null;
    target.imageFavorite = null;
    target.textgigName = null;
  }
}
