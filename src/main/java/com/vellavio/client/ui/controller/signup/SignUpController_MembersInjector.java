/*
 * Fills the injected fields of a SignUpController. These are the activity field from
 * BaseController, set through BaseController_MembersInjector, and the controller's own mPresenter.
 * injectMembers sets both, in that order, with one get() from each provider per call. The static
 * injectMPresenter sets only the presenter.
 */
package com.vellavio.client.ui.controller.signup;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpController_MembersInjector implements MembersInjector<SignUpController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<SignUpMvpPresenter<SignUpMvpView>> mPresenterProvider;

  public SignUpController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<SignUpMvpPresenter<SignUpMvpView>> mPresenterProvider) {
    // Effective only with assertions enabled; otherwise a null provider fails at its first get().
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignUpController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<SignUpMvpPresenter<SignUpMvpView>> mPresenterProvider) {
    return new SignUpController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SignUpController instance) {
    // Fails at once with a clear message for a null controller, rather than with a bare
    // NullPointerException on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is filled before the subclass field.
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SignUpController instance,
      Provider<SignUpMvpPresenter<SignUpMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
