/*
 * Dagger members injector for RequestController. It fills the activity field declared in
 * BaseController through that class's own injector, and sets mPresenter from its provider on each
 * injection.
 */
package com.vellavio.client.ui.controller.user.request;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestController_MembersInjector implements MembersInjector<RequestController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<RequestMvpPresenter<RequestMvpView>> mPresenterProvider;

  public RequestController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<RequestMvpPresenter<RequestMvpView>> mPresenterProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RequestController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<RequestMvpPresenter<RequestMvpView>> mPresenterProvider) {
    return new RequestController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RequestController instance) {
    // A null target fails at once with an explicit message instead of failing later inside a
    // provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static helper that sets only mPresenter, for callers that inject that one field alone.
   */
  public static void injectMPresenter(
      RequestController instance,
      Provider<RequestMvpPresenter<RequestMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
