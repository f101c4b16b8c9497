/*
 * Fills AccountInfoController's injected fields from two providers: the activity, assigned through
 * BaseController_MembersInjector, and the presenter, assigned directly. create and the constructor
 * only store the providers. Nothing is fetched until injectMembers runs, and each call takes
 * whatever the providers return at that moment.
 */
package com.vellavio.client.ui.controller.band.accountinfo;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountInfoController_MembersInjector implements MembersInjector<AccountInfoController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<AccountInfoMvpPresenter<AccountInfoMvpView>> mPresenterProvider;

  public AccountInfoController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<AccountInfoMvpPresenter<AccountInfoMvpView>> mPresenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, on get.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountInfoController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<AccountInfoMvpPresenter<AccountInfoMvpView>> mPresenterProvider) {
    return new AccountInfoController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountInfoController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the activity field as it is.
   */
  public static void injectMPresenter(
      AccountInfoController instance,
      Provider<AccountInfoMvpPresenter<AccountInfoMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
