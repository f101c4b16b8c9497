/*
 * Fills the injectable fields of a ChangePasswordController from two providers. It sets the base
 * controller's activity field through BaseController_MembersInjector, then the controller's own
 * presenter field. create builds an injector that holds both providers, and injectMembers is then
 * called once per controller instance. injectMPresenter sets only the presenter field, for callers
 * that fill the base fields some other way.
 */
package com.vellavio.client.ui.controller.changepassword;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordController_MembersInjector implements MembersInjector<ChangePasswordController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<ChangePasswordMvpPresenter<ChangePasswordMvpView>> mPresenterProvider;

  public ChangePasswordController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<ChangePasswordMvpPresenter<ChangePasswordMvpView>> mPresenterProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePasswordController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<ChangePasswordMvpPresenter<ChangePasswordMvpView>> mPresenterProvider) {
    return new ChangePasswordController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordController instance) {
    // A null target is rejected before any provider is asked for a value, so nothing is fetched
    // only to be thrown away.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then the subclass field, following the class hierarchy from
    // the top down.
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ChangePasswordController instance,
      Provider<ChangePasswordMvpPresenter<ChangePasswordMvpView>> mPresenterProvider) {
    // Sets the presenter alone; the activity field is left as it was.
    instance.mPresenter = mPresenterProvider.get();
  }
}
