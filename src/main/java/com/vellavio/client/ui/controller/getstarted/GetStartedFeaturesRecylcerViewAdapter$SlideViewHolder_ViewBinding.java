/*
 * Binds a slide row holder's single image view to its imageSlide field, and clears it again on
 * unbind.
 */
package com.vellavio.client.ui.controller.getstarted;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class GetStartedFeaturesRecylcerViewAdapter$SlideViewHolder_ViewBinding implements Unbinder {
  private GetStartedFeaturesRecylcerViewAdapter.SlideViewHolder target;

  @UiThread
  public GetStartedFeaturesRecylcerViewAdapter$SlideViewHolder_ViewBinding(
      GetStartedFeaturesRecylcerViewAdapter.SlideViewHolder target, View source) {
    this.target = target;

    // Both row layouts the adapter can inflate must contain R.id.image_slide. Otherwise this
    // lookup throws while a holder is being built.
    target.imageSlide = Utils.findRequiredViewAsType(source, R.id.image_slide, "field 'imageSlide'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetStartedFeaturesRecylcerViewAdapter.SlideViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.imageSlide = null;
  }
}
