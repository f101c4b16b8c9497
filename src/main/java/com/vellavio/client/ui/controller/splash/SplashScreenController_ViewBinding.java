/*
 * Binds the splash controller's four view fields by id from the inflated layout and clears them
 * again on unbind. SplashScreenController checks its view fields for null or catches the failure,
 * so clearing them makes its pending work skip the views.
 */
package com.vellavio.client.ui.controller.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class SplashScreenController_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private SplashScreenController target;

  @UiThread
  public SplashScreenController_ViewBinding(SplashScreenController target, View source) {
    this.target = target;

    target.mSplashLogoImageView = Utils.findRequiredViewAsType(source, R.id.controller_splash_app_logo, "field 'mSplashLogoImageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textLoading = Utils.findRequiredViewAsType(source, R.id.text_loading, "field 'textLoading'", TextView.class);
    target.imageLoading = Utils.findRequiredViewAsType(source, R.id.controller_loading, "field 'imageLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashScreenController target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplashLogoImageView = null;
    target.progressBar = null;
    target.textLoading = null;
    target.imageLoading = null;
  }
}
