/*
 * Fills MainController's injected fields for Dagger: the activity is set through the base
 * controller's injector, and the presenter is read straight from its provider. Objects are fetched
 * from the providers at injection time, so their scoping decides whether instances are shared.
 */
package com.vellavio.client.ui.controller.main;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainController_MembersInjector implements MembersInjector<MainController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<MainPresenter<MainMvpView>> mPresenterProvider;

  public MainController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<MainPresenter<MainMvpView>> mPresenterProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<MainPresenter<MainMvpView>> mPresenterProvider) {
    return new MainController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MainController instance) {
    // A null instance is rejected here rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter field, for callers that inject fields one at a time.
   */
  public static void injectMPresenter(
      MainController instance, Provider<MainPresenter<MainMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
