/*
 * Fills a ProfileController's injected fields from two providers. The base controller's activity
 * field is filled through BaseController_MembersInjector, then the presenter, and each injection
 * calls get() on the providers again.
 */
package com.vellavio.client.ui.controller.profile;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileController_MembersInjector implements MembersInjector<ProfileController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider;

  public ProfileController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider) {
    // These asserts only take effect when JVM assertions are enabled.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfileController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider) {
    return new ProfileController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileController instance) {
    // A null instance fails straight away, before any provider is used.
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
      ProfileController instance,
      Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
