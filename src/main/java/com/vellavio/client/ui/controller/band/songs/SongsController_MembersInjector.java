/*
 * Fills the injected fields of SongsController as a Dagger MembersInjector. The constructor and
 * create only store the two providers, and the asserts reject nulls only when assertions are
 * enabled. injectMembers sets the activity through BaseController's injector, then sets mPresenter
 * from its provider.
 */
package com.vellavio.client.ui.controller.band.songs;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongsController_MembersInjector
    implements MembersInjector<SongsController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<SongsMvpPresenter<SongsMvpView>> mPresenterProvider;

  public SongsController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<SongsMvpPresenter<SongsMvpView>> mPresenterProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SongsController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<SongsMvpPresenter<SongsMvpView>> mPresenterProvider) {
    return new SongsController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SongsController instance) {
    // A null target fails at once instead of partway through setting fields.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter, with a fresh get() from the provider, leaving the activity field
   * untouched.
   */
  public static void injectMPresenter(
      SongsController instance, Provider<SongsMvpPresenter<SongsMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
