/*
 * Fills the injected fields of a TipController from two providers. The activity field is set
 * through BaseController_MembersInjector, and mPresenter gets a fresh get() from the presenter
 * provider.
 */
package com.vellavio.client.ui.controller.user.tip;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipController_MembersInjector implements MembersInjector<TipController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<TipMvpPresenter<TipMvpView>> mPresenterProvider;

  public TipController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<TipMvpPresenter<TipMvpView>> mPresenterProvider) {
    // These asserts are checked only when assertions are enabled. Otherwise a null provider fails
    // later, at injection.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TipController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<TipMvpPresenter<TipMvpView>> mPresenterProvider) {
    return new TipController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TipController instance) {
    // Fails at once on null rather than writing fields of nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and leaves the activity field untouched.
   */
  public static void injectMPresenter(
      TipController instance, Provider<TipMvpPresenter<TipMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
