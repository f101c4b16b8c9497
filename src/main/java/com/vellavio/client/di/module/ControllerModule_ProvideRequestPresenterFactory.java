/*
 * Supplies the RequestMvpPresenter binding: each get() takes a RequestPresenter from
 * presenterProvider, hands it to ControllerModule.provideRequestPresenter and returns the result
 * after a null check.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.user.request.RequestMvpPresenter;
import com.vellavio.client.ui.controller.user.request.RequestMvpView;
import com.vellavio.client.ui.controller.user.request.RequestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideRequestPresenterFactory
    implements Factory<RequestMvpPresenter<RequestMvpView>> {
  private final ControllerModule module;

  private final Provider<RequestPresenter<RequestMvpView>> presenterProvider;

  public ControllerModule_ProvideRequestPresenterFactory(
      ControllerModule module,
      Provider<RequestPresenter<RequestMvpView>> presenterProvider) {
    // These assertion checks are active only when assertions are enabled. In other runs a null is
    // accepted and fails later in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RequestMvpPresenter<RequestMvpView> get() {
    // A null from the module throws NullPointerException with this message, so this factory never
    // injects a null presenter.
    return Preconditions.checkNotNull(
        module.provideRequestPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestMvpPresenter<RequestMvpView>> create(
      ControllerModule module,
      Provider<RequestPresenter<RequestMvpView>> presenterProvider) {
    return new ControllerModule_ProvideRequestPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static RequestMvpPresenter<RequestMvpView> proxyProvideRequestPresenter(
      ControllerModule instance, RequestPresenter<RequestMvpView> presenter) {
    // Skips the provider and the null check.
    return instance.provideRequestPresenter(presenter);
  }
}
