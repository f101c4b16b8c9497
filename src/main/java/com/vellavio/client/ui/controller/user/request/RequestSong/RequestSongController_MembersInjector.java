/*
 * Fills the injected fields of a RequestSongController: injectMembers first sets the base class's
 * activity through BaseController_MembersInjector, then takes a presenter from its provider. The
 * static injectMPresenter sets only the presenter field on its own.
 */
package com.vellavio.client.ui.controller.user.request.RequestSong;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestSongController_MembersInjector implements MembersInjector<RequestSongController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<RequestSongMvpPresenter<RequestSongMvpView>> mPresenterProvider;

  public RequestSongController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<RequestSongMvpPresenter<RequestSongMvpView>> mPresenterProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RequestSongController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<RequestSongMvpPresenter<RequestSongMvpView>> mPresenterProvider) {
    return new RequestSongController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RequestSongController instance) {
    // A null target fails at once with a NullPointerException instead of when the first field is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    // Each injection calls get again, so whether controllers share a presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      RequestSongController instance,
      Provider<RequestSongMvpPresenter<RequestSongMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
