/*
 * Fills the injected fields of an UpcomingShowsController: injectMembers first sets the activity
 * field from BaseController through that class's injector, then takes a presenter from
 * mPresenterProvider. Each call asks the provider again, so whether controllers share a presenter
 * depends on how that provider is scoped.
 */
package com.vellavio.client.ui.controller.user.upcomingshows;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpcomingShowsController_MembersInjector implements MembersInjector<UpcomingShowsController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<UpcomingShowsMvpPresenter<UpcomingShowsMvpView>> mPresenterProvider;

  public UpcomingShowsController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<UpcomingShowsMvpPresenter<UpcomingShowsMvpView>> mPresenterProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails on its first get.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpcomingShowsController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<UpcomingShowsMvpPresenter<UpcomingShowsMvpView>> mPresenterProvider) {
    return new UpcomingShowsController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UpcomingShowsController instance) {
    // A null controller is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter field and, unlike injectMembers, does not check instance for null.
   */
  public static void injectMPresenter(
      UpcomingShowsController instance,
      Provider<UpcomingShowsMvpPresenter<UpcomingShowsMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
