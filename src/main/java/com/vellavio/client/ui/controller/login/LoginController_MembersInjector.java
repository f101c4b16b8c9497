/*
 * Fills a LoginController's injected fields: the activity reference through
 * BaseController_MembersInjector, then the login presenter from its provider.
 */
package com.vellavio.client.ui.controller.login;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginController_MembersInjector implements MembersInjector<LoginController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider;

  public LoginController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider) {
    // Checked only with JVM assertions enabled. Otherwise a null provider is stored and fails at
    // its first get().
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider) {
    return new LoginController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class field first, then this class's presenter.
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter field from the given provider and leaves the activity reference
   * untouched.
   */
  public static void injectMPresenter(
      LoginController instance,
      Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
