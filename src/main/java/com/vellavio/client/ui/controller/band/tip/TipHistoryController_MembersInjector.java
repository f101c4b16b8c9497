/*
 * Fills a TipHistoryController's injectable fields from two Dagger providers: first the activity
 * field, through the base controller's injector, then the presenter field. The providers are
 * stored once at construction, and every injectMembers call asks them again for values.
 */
package com.vellavio.client.ui.controller.band.tip;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipHistoryController_MembersInjector implements MembersInjector<TipHistoryController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<TipHistoryMvpPresenter<TipHistoryMvpView>> mPresenterProvider;

  public TipHistoryController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<TipHistoryMvpPresenter<TipHistoryMvpView>> mPresenterProvider) {
    // These asserts only check when assertions are enabled; otherwise a null provider is stored
    // and fails later, when get() is called during injection.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TipHistoryController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<TipHistoryMvpPresenter<TipHistoryMvpView>> mPresenterProvider) {
    return new TipHistoryController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TipHistoryController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class field first, then the subclass's own presenter, each taken from a fresh get()
    // call.
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the activity field untouched.
   */
  public static void injectMPresenter(
      TipHistoryController instance,
      Provider<TipHistoryMvpPresenter<TipHistoryMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
