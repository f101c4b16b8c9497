/*
 * Fills a GigDetailsController's injected fields: the activity field declared in BaseController,
 * through BaseController_MembersInjector, and then the presenter. Each provider is asked for its
 * value at injection time, so whether the controller gets a shared or a new presenter depends on
 * how that provider is bound.
 */
package com.vellavio.client.ui.controller.user.gigdetails;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GigDetailsController_MembersInjector implements MembersInjector<GigDetailsController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<GigDetailsMvpPresenter<GigDetailsMvpView>> mPresenterProvider;

  public GigDetailsController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<GigDetailsMvpPresenter<GigDetailsMvpView>> mPresenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider goes
    // unnoticed until injection.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GigDetailsController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<GigDetailsMvpPresenter<GigDetailsMvpView>> mPresenterProvider) {
    return new GigDetailsController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GigDetailsController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own field.
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter, for callers that inject fields one at a time.
   */
  public static void injectMPresenter(
      GigDetailsController instance,
      Provider<GigDetailsMvpPresenter<GigDetailsMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
