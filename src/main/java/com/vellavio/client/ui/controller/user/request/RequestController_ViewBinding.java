/*
 * Looks up seven views of RequestController under a given root view and stores each in a
 * controller field: the toolbar back button and title, a pager with its tabs, the right toolbar
 * image, the artist name and the artist image. unbind sets each of those fields back to null.
 * target links the two steps and is cleared by unbind.
 */
package com.vellavio.client.ui.controller.user.request;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

/**
 * Binds only views. Every click of this controller is wired in onViewBound.
 */
public class RequestController_ViewBinding implements Unbinder {
  private RequestController target;

  @UiThread
  public RequestController_ViewBinding(RequestController target, View source) {
    // Kept so that unbind can reach the controller after the lookups.
    this.target = target;

    // A missing or mistyped view throws at bind time.
    target.btnToolbarLeft = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_left, "field 'btnToolbarLeft'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'toolbarTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.btn_toolbar_button_right, "field 'imageRight'", ImageView.class);
    target.textArtistName = Utils.findRequiredViewAsType(source, R.id.tex_artist_name, "field 'textArtistName'", TextView.class);
    target.imageBand = Utils.findRequiredViewAsType(source, R.id.image_artist, "field 'imageBand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestController target = this.target;
    // Unbinding is one-shot. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated unbind fails at the null check above.
    this.target = null;

    // Nulls each of the seven fields set in the constructor, so the controller keeps no view from
    // the layout.
    target.btnToolbarLeft = null;
    target.toolbarTitle = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.imageRight = null;
    target.textArtistName = null;
    target.imageBand = null;
  }
}
