/*
 * Fills a BandInfoController's injected fields from two providers. injectMembers first sets the
 * activity field through the base controller's injector and then sets the presenter field. create
 * wraps the constructor, and the static injectMPresenter sets only the presenter.
 */
package com.vellavio.client.ui.controller.user.bandinfo;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BandInfoController_MembersInjector implements MembersInjector<BandInfoController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<BandInfoMvpPresenter<BandInfoMvpView>> mPresenterProvider;

  public BandInfoController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<BandInfoMvpPresenter<BandInfoMvpView>> mPresenterProvider) {
    // Java checks these asserts only when assertions are enabled. Otherwise a null provider is
    // stored and fails later, when injectMembers calls it.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BandInfoController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<BandInfoMvpPresenter<BandInfoMvpView>> mPresenterProvider) {
    return new BandInfoController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BandInfoController instance) {
    // A null target throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on both providers. Whether the controller receives a shared or a
    // fresh activity and presenter depends on how those providers are scoped.
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      BandInfoController instance,
      Provider<BandInfoMvpPresenter<BandInfoMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
