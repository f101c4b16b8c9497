/*
 * Fills UpvoteController's injectable fields: first the activity, through the base controller's
 * injector, then the presenter from its provider. The static create and injectMPresenter helpers
 * offer the same work without holding an instance.
 */
package com.vellavio.client.ui.controller.user.upvote;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpvoteController_MembersInjector implements MembersInjector<UpvoteController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<UpvoteMvpPresenter<UpvoteMvpView>> mPresenterProvider;

  public UpvoteController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<UpvoteMvpPresenter<UpvoteMvpView>> mPresenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // as it is.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpvoteController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<UpvoteMvpPresenter<UpvoteMvpView>> mPresenterProvider) {
    return new UpvoteController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UpvoteController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set before the controller's own presenter field.
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the base-class field unchanged.
   */
  public static void injectMPresenter(
      UpvoteController instance,
      Provider<UpvoteMvpPresenter<UpvoteMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
