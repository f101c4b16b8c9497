/*
 * Fills a PopularRequestController's injected fields from two providers: the activity field
 * declared on BaseController, and the presenter. Each injectMembers call takes a new get() from
 * each provider, so whether controllers share one presenter depends on how the providers are
 * scoped. The static injectMPresenter sets only the presenter.
 */
package com.vellavio.client.ui.controller.band.requests.popular;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularRequestController_MembersInjector implements MembersInjector<PopularRequestController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<PopularRequestMvpPresenter<PopularRequestMvpView>> mPresenterProvider;

  public PopularRequestController_MembersInjector(Provider<MainActivity> mActivityProvider, Provider<PopularRequestMvpPresenter<PopularRequestMvpView>> mPresenterProvider) {
    // Null providers are rejected here only when assertions are enabled.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PopularRequestController> create(Provider<MainActivity> mActivityProvider, Provider<PopularRequestMvpPresenter<PopularRequestMvpView>> mPresenterProvider) {
      return new PopularRequestController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PopularRequestController instance) {
    // A null controller fails at once with a NullPointerException, before any provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, then the presenter.
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(PopularRequestController instance, Provider<PopularRequestMvpPresenter<PopularRequestMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
