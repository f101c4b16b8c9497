/*
 * Dagger members injector for PaymentController. It holds providers for the activity and the
 * presenter, and injectMembers sets the base controller's activity and then mPresenter from them.
 * The static injectMPresenter sets only the presenter, from the provider it is given.
 */
package com.vellavio.client.ui.controller.user.payment;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentController_MembersInjector implements MembersInjector<PaymentController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<PaymentMvpPresenter<PaymentMvpView>> mPresenterProvider;

  public PaymentController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<PaymentMvpPresenter<PaymentMvpView>> mPresenterProvider) {
    // These checks run only when Java assertions are enabled.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<PaymentMvpPresenter<PaymentMvpView>> mPresenterProvider) {
    return new PaymentController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentController instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    // Each injection takes a fresh get() from the provider; whether that yields a new presenter
    // depends on how the provider is bound.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      PaymentController instance,
      Provider<PaymentMvpPresenter<PaymentMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
