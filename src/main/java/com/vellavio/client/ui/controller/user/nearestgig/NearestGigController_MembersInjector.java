/*
 * Injects the fields of a NearestGigController. The activity field declared by its base controller
 * is filled through the base injector, then the controller's own presenter field is taken from its
 * provider. create wraps the constructor, and injectMPresenter performs the presenter step alone.
 */
package com.vellavio.client.ui.controller.user.nearestgig;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearestGigController_MembersInjector implements MembersInjector<NearestGigController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<NearestGigMvpPresenter<NearestGigMvpView>> mPresenterProvider;

  public NearestGigController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<NearestGigMvpPresenter<NearestGigMvpView>> mPresenterProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NearestGigController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<NearestGigMvpPresenter<NearestGigMvpView>> mPresenterProvider) {
    return new NearestGigController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NearestGigController instance) {
    // A null target is rejected at once rather than failing partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited activity field is filled first, so the base part of the controller is complete
    // before the presenter is assigned.
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter, from a fresh provider value, with no null check on the instance.
   */
  public static void injectMPresenter(
      NearestGigController instance,
      Provider<NearestGigMvpPresenter<NearestGigMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
