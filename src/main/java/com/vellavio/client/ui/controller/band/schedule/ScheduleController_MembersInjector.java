/*
 * Fills a ScheduleController's injected fields from two providers: first the base controller's
 * activity through BaseController_MembersInjector, then the presenter. injectMembers rejects a
 * null instance, while injectMPresenter sets only the presenter. Each injection calls get() on the
 * provider, so whether the presenter is shared depends on the provider's scope.
 */
package com.vellavio.client.ui.controller.band.schedule;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleController_MembersInjector implements MembersInjector<ScheduleController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<ScheduleMvpPresenter<ScheduleMvpView>> mPresenterProvider;

  public ScheduleController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<ScheduleMvpPresenter<ScheduleMvpView>> mPresenterProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and only fails when it is first used.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScheduleController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<ScheduleMvpPresenter<ScheduleMvpView>> mPresenterProvider) {
    return new ScheduleController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleController instance) {
    // A null instance stops injection here, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ScheduleController instance,
      Provider<ScheduleMvpPresenter<ScheduleMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
