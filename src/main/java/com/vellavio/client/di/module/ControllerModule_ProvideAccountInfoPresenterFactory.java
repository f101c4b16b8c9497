/*
 * Turns ControllerModule.provideAccountInfoPresenter into a Dagger Factory for
 * AccountInfoMvpPresenter<AccountInfoMvpView>. Each get() asks the held provider for a concrete
 * AccountInfoPresenter, passes it through the module, and checks the result for null. create
 * builds the factory from a module and a provider, and the static proxy calls the module method
 * directly.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.band.accountinfo.AccountInfoMvpPresenter;
import com.vellavio.client.ui.controller.band.accountinfo.AccountInfoMvpView;
import com.vellavio.client.ui.controller.band.accountinfo.AccountInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideAccountInfoPresenterFactory
    implements Factory<AccountInfoMvpPresenter<AccountInfoMvpView>> {
  private final ControllerModule module;

  private final Provider<AccountInfoPresenter<AccountInfoMvpView>> presenterProvider;

  public ControllerModule_ProvideAccountInfoPresenterFactory(
      ControllerModule module,
      Provider<AccountInfoPresenter<AccountInfoMvpView>> presenterProvider) {
    // These assert statements run only when the JVM has assertions enabled; otherwise a null
    // module or provider is accepted here and fails later at the first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AccountInfoMvpPresenter<AccountInfoMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideAccountInfoPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountInfoMvpPresenter<AccountInfoMvpView>> create(
      ControllerModule module,
      Provider<AccountInfoPresenter<AccountInfoMvpView>> presenterProvider) {
    return new ControllerModule_ProvideAccountInfoPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static AccountInfoMvpPresenter<AccountInfoMvpView> proxyProvideAccountInfoPresenter(
      ControllerModule instance, AccountInfoPresenter<AccountInfoMvpView> presenter) {
    return instance.provideAccountInfoPresenter(presenter);
  }
}
