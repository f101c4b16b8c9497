/*
 * Provides PaymentMvpPresenter<PaymentMvpView> to Dagger: get() obtains a PaymentPresenter from
 * the provider, lets ControllerModule.providePaymentPresenter return it as the interface type, and
 * rejects a null result.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.user.payment.PaymentMvpPresenter;
import com.vellavio.client.ui.controller.user.payment.PaymentMvpView;
import com.vellavio.client.ui.controller.user.payment.PaymentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvidePaymentPresenterFactory
    implements Factory<PaymentMvpPresenter<PaymentMvpView>> {
  private final ControllerModule module;

  /**
   * Read on every get() call and never cached in this class, so presenter reuse is up to the
   * provider's scope.
   */
  private final Provider<PaymentPresenter<PaymentMvpView>> presenterProvider;

  public ControllerModule_ProvidePaymentPresenterFactory(
      ControllerModule module,
      Provider<PaymentPresenter<PaymentMvpView>> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentMvpPresenter<PaymentMvpView> get() {
    // A null from providePaymentPresenter becomes a NullPointerException carrying this message
    // instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.providePaymentPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentMvpPresenter<PaymentMvpView>> create(
      ControllerModule module,
      Provider<PaymentPresenter<PaymentMvpView>> presenterProvider) {
    return new ControllerModule_ProvidePaymentPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static PaymentMvpPresenter<PaymentMvpView> proxyProvidePaymentPresenter(
      ControllerModule instance, PaymentPresenter<PaymentMvpView> presenter) {
    // Calls the module directly, with no null check.
    return instance.providePaymentPresenter(presenter);
  }
}
