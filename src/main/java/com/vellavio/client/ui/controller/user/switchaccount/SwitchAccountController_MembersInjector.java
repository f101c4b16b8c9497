/*
 * Fills a SwitchAccountController's injected fields for Dagger: the activity field declared in the
 * base controller and the presenter field declared in the controller itself.
 */
package com.vellavio.client.ui.controller.user.switchaccount;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchAccountController_MembersInjector implements MembersInjector<SwitchAccountController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<SwitchAccountMvpPresenter<SwitchAccountMvpView>> mPresenterProvider;

  public SwitchAccountController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<SwitchAccountMvpPresenter<SwitchAccountMvpView>> mPresenterProvider) {
    // These null checks are asserts, so they run only when assertions are enabled.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SwitchAccountController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<SwitchAccountMvpPresenter<SwitchAccountMvpView>> mPresenterProvider) {
    return new SwitchAccountController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SwitchAccountController instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go first, then the presenter; each provider's get() is called once per
    // injection.
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter field and leaves the activity field untouched.
   */
  public static void injectMPresenter(
      SwitchAccountController instance,
      Provider<SwitchAccountMvpPresenter<SwitchAccountMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
