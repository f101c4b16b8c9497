/*
 * Fills AddAccountController's injected fields from two providers. The activity field declared on
 * BaseController is set through BaseController_MembersInjector, and then mPresenter takes whatever
 * its provider's get() returns. create is a static entry point equivalent to the constructor.
 */
package com.vellavio.client.ui.controller.user.switchaccount;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAccountController_MembersInjector
    implements MembersInjector<AddAccountController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<AddAccountMvpPresenter<AddAccountMvpView>> mPresenterProvider;

  public AddAccountController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<AddAccountMvpPresenter<AddAccountMvpView>> mPresenterProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails with a NullPointerException at the first injection.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddAccountController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<AddAccountMvpPresenter<AddAccountMvpView>> mPresenterProvider) {
    return new AddAccountController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AddAccountController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the activity field untouched.
   */
  public static void injectMPresenter(
      AddAccountController instance,
      Provider<AddAccountMvpPresenter<AddAccountMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
