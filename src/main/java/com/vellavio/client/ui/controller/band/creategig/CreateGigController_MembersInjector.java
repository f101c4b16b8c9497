/*
 * Dagger members injector for CreateGigController. injectMembers first fills the activity field
 * through the base controller's injector, then sets mPresenter from its provider. Each call asks
 * the providers again, so an unscoped presenter provider gives a new presenter for each injection.
 */
package com.vellavio.client.ui.controller.band.creategig;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGigController_MembersInjector implements MembersInjector<CreateGigController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<CreateGigMvpPresenter<CreateGigMvpView>> mPresenterProvider;

  public CreateGigController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<CreateGigMvpPresenter<CreateGigMvpView>> mPresenterProvider) {
    // These asserts run only when assertions are enabled, and otherwise a null provider fails
    // later, at injection.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateGigController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<CreateGigMvpPresenter<CreateGigMvpView>> mPresenterProvider) {
    return new CreateGigController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateGigController instance) {
    // Rejects null before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
   BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the activity field alone, for callers that inject fields
   * one at a time.
   */
  public static void injectMPresenter(
      CreateGigController instance,
      Provider<CreateGigMvpPresenter<CreateGigMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
