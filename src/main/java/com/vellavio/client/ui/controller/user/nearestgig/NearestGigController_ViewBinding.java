/*
 * Connects a NearestGigController's view fields to the widgets of an inflated layout and later
 * disconnects them. The constructor looks up each widget by resource id and stores it, typed, in
 * the controller's matching field. unbind clears the binding's own reference and then nulls every
 * field it set, and it may be called only once.
 */
package com.vellavio.client.ui.controller.user.nearestgig;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellavio.client.R;

public class NearestGigController_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already released.
   */
  private NearestGigController target;

  @UiThread
  public NearestGigController_ViewBinding(NearestGigController target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id, or a widget of another class, makes the
    // lookup throw with the field name in its message. The layout must therefore hold all eleven
    // views with these exact types.
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_text_title, "field 'textToolbarTitle'", TextView.class);
    target.recyclerArtists = Utils.findRequiredViewAsType(source, R.id.recycler_artists, "field 'recyclerArtists'", RecyclerView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScrollView'", NestedScrollView.class);
    target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbar_image, "field 'toolbarImage'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // The widget under image_map must be a MyMapView or a subclass of it, or the type check fails.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.image_map, "field 'mapView'", MyMapView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.image_location, "field 'imgLocation'", ImageView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", AutoCompleteTextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search_button, "field 'imgSearch'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearestGigController target = this.target;
    // A second call to unbind throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the controller's references to the widgets, so the view hierarchy
    // can be collected while the controller itself lives on.
    target.textToolbarTitle = null;
    target.recyclerArtists = null;
    target.collapsingToolbarLayout = null;
    target.nestedScrollView = null;
    target.toolbarImage = null;
    target.appBarLayout = null;
    target.mapView = null;
    target.imgLocation = null;
    target.editSearch = null;
    target.loading = null;
    target.imgSearch = null;
  }
}
