/*
 * Fills a FavoriteBandsController's injected fields. The activity is set through BaseController's
 * injector and the presenter is taken from its provider. create builds the injector from the two
 * providers, injectMembers fills both fields, and injectMPresenter sets only the presenter.
 */
package com.vellavio.client.ui.controller.user.favoritebands;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteBandsController_MembersInjector
    implements MembersInjector<FavoriteBandsController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<FavoriteBandMvpPresenter<FavoriteBandMvpView>> mPresenterProvider;

  public FavoriteBandsController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<FavoriteBandMvpPresenter<FavoriteBandMvpView>> mPresenterProvider) {
    // These asserts check only when JVM assertions are enabled. Otherwise null providers are
    // stored without a check.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FavoriteBandsController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<FavoriteBandMvpPresenter<FavoriteBandMvpView>> mPresenterProvider) {
    return new FavoriteBandsController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FavoriteBandsController instance) {
    // A null target fails at once with a clear message, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    // Calls get on each injection, so whether controllers share a presenter depends on how the
    // provider is bound.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      FavoriteBandsController instance,
      Provider<FavoriteBandMvpPresenter<FavoriteBandMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
