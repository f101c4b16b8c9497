/*
 * Fills a GetStartedController's injected fields: the activity reference is set through
 * BaseController_MembersInjector, then the presenter is taken from its provider and assigned
 * directly.
 */
package com.vellavio.client.ui.controller.getstarted;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetStartedController_MembersInjector implements MembersInjector<GetStartedController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<GetStartedMvpPresenter<GetStartedMvpView>> mPresenterProvider;

  public GetStartedController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<GetStartedMvpPresenter<GetStartedMvpView>> mPresenterProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails with a NullPointerException at its first get() call.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GetStartedController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<GetStartedMvpPresenter<GetStartedMvpView>> mPresenterProvider) {
    return new GetStartedController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GetStartedController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before this class's own presenter field.
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter field and leaves the activity reference untouched.
   */
  public static void injectMPresenter(
      GetStartedController instance,
      Provider<GetStartedMvpPresenter<GetStartedMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
