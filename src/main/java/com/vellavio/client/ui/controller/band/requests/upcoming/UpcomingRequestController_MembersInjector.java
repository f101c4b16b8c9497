/*
 * Dagger members injector that fills an UpcomingRequestController's injected fields from two
 * providers: first the host MainActivity through BaseController's injector, then the presenter.
 * create wraps the constructor, and injectMPresenter sets only the presenter field. Each
 * injectMembers call asks both providers for a value.
 */
package com.vellavio.client.ui.controller.band.requests.upcoming;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpcomingRequestController_MembersInjector implements MembersInjector<UpcomingRequestController> {
  private final Provider<MainActivity> mActivityProvider;
  private final Provider<UpcomingRequestMvpPresenter<UpcomingRequestMvpView>> mPresenterProvider;
  public UpcomingRequestController_MembersInjector(Provider<MainActivity> mActivityProvider,
                                                   Provider<UpcomingRequestMvpPresenter<UpcomingRequestMvpView>> mPresenterProvider) {
    // Java assert checks run only when assertions are enabled; otherwise a null provider is not
    // rejected here.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpcomingRequestController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<UpcomingRequestMvpPresenter<UpcomingRequestMvpView>> mPresenterProvider) {
    return new UpcomingRequestController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UpcomingRequestController instance) {
    // A null instance fails at once with a message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(UpcomingRequestController instance,
      Provider<UpcomingRequestMvpPresenter<UpcomingRequestMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
