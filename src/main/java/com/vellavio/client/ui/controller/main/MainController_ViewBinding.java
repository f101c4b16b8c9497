/*
 * Binds the views a MainController needs into its fields, and later clears them. The constructor
 * looks up each view by id under the source view and assigns it to the matching field on the
 * target. unbind nulls those same fields and drops the target. Construction comes first, and
 * unbind may run only once.
 */
package com.vellavio.client.ui.controller.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.vellavio.client.R;

public class MainController_ViewBinding implements Unbinder {
  /**
   * This is set by the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private MainController target;

  @UiThread
  public MainController_ViewBinding(MainController target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class. Binding then stops at that view, and fields bound before it stay set.
    target.bandScheduleContainer = Utils.findRequiredViewAsType(source, R.id.band_schedule_container, "field 'bandScheduleContainer'", ViewGroup.class);
    target.bandSongsContainer = Utils.findRequiredViewAsType(source, R.id.band_songs_container, "field 'bandSongsContainer'", ViewGroup.class);
    target.bandRequestsContainer = Utils.findRequiredViewAsType(source, R.id.band_requests_container, "field 'bandRequestsContainer'", ViewGroup.class);
    target.bandProfileContainer = Utils.findRequiredViewAsType(source, R.id.band_profile_container, "field 'bandProfileContainer'", ViewGroup.class);
    target.userSearchContainer = Utils.findRequiredViewAsType(source, R.id.user_search_container, "field 'userSearchContainer'", ViewGroup.class);
    target.userFavoritesContainer = Utils.findRequiredViewAsType(source, R.id.user_favorites_container, "field 'userFavoritesContainer'", ViewGroup.class);
    target.userProfileContainter = Utils.findRequiredViewAsType(source, R.id.user_profile_container, "field 'userProfileContainter'", ViewGroup.class);
    // Only this field is cast to AHBottomNavigation; the other seven are bound as plain ViewGroup.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.controller_main_bottom_navigation, "field 'bottomNavigationView'", AHBottomNavigation.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainController target = this.target;
    // A second call fails loudly here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight bound fields are nulled, so the controller no longer holds views from the old
    // hierarchy.
    target.bandScheduleContainer = null;
    target.bandSongsContainer = null;
    target.bandRequestsContainer = null;
    target.bandProfileContainer = null;
    target.userSearchContainer = null;
    target.userFavoritesContainer = null;
    target.userProfileContainter = null;
    target.bottomNavigationView = null;
  }
}
