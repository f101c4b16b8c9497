/*
 * Provides the LoginMvpPresenter<LoginMvpView> binding: get() fetches a LoginPresenter from
 * presenterProvider, passes it to ControllerModule.provideLoginPresenter and returns the result if
 * it is not null.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.login.LoginMvpPresenter;
import com.vellavio.client.ui.controller.login.LoginMvpView;
import com.vellavio.client.ui.controller.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideLoginPresenterFactory
    implements Factory<LoginMvpPresenter<LoginMvpView>> {
  private final ControllerModule module;

  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  public ControllerModule_ProvideLoginPresenterFactory(
      ControllerModule module,
      Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    // These checks run only when assertions are enabled. With them off, null arguments are
    // accepted here and fail later inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as calling the constructor, since the factory keeps no other state.
   */
  public static Factory<LoginMvpPresenter<LoginMvpView>> create(
      ControllerModule module,
      Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    return new ControllerModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static LoginMvpPresenter<LoginMvpView> proxyProvideLoginPresenter(
      ControllerModule instance, LoginPresenter<LoginMvpView> presenter) {
    // Bypasses the provider and returns the module's value without the null check.
    return instance.provideLoginPresenter(presenter);
  }
}
