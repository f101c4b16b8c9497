/*
 * Fills LoginActivity's mPresenter from a Dagger Provider. injectMembers and the static
 * injectMPresenter each call get() once per injection, so the provider's scope decides whether
 * activities share a presenter.
 */
package com.vellavio.client.ui.controller.band;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginActivityMvpPresenter<LoginActivityMvpView>> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginActivityMvpPresenter<LoginActivityMvpView>> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider surfaces at the
    // first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginActivityMvpPresenter<LoginActivityMvpView>> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity is rejected with a descriptive NullPointerException before the provider is
    // asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      LoginActivity instance, Provider<LoginActivityMvpPresenter<LoginActivityMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
