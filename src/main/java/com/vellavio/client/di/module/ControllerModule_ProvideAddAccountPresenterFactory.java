/*
 * Wraps ControllerModule.provideAddAccountPresenter as a Dagger Factory. get() obtains an
 * AddAccountPresenter<AddAccountMvpView> from the provider on every call and returns it typed as
 * AddAccountMvpPresenter, failing with a NullPointerException if the module returns null.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.user.switchaccount.AddAccountMvpPresenter;
import com.vellavio.client.ui.controller.user.switchaccount.AddAccountMvpView;
import com.vellavio.client.ui.controller.user.switchaccount.AddAccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideAddAccountPresenterFactory
    implements Factory<AddAccountMvpPresenter<AddAccountMvpView>> {
  private final ControllerModule module;

  private final Provider<AddAccountPresenter<AddAccountMvpView>> presenterProvider;

  public ControllerModule_ProvideAddAccountPresenterFactory(
      ControllerModule module,
      Provider<AddAccountPresenter<AddAccountMvpView>> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddAccountMvpPresenter<AddAccountMvpView> get() {
    // The provider is consulted before the module runs, so the module only ever sees a presenter
    // that is already built; whether each call yields a fresh object or a shared one depends
    // entirely on that provider.
    return Preconditions.checkNotNull(
        module.provideAddAccountPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddAccountMvpPresenter<AddAccountMvpView>> create(
      ControllerModule module,
      Provider<AddAccountPresenter<AddAccountMvpView>> presenterProvider) {
    return new ControllerModule_ProvideAddAccountPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static AddAccountMvpPresenter<AddAccountMvpView> proxyProvideAddAccountPresenter(
      ControllerModule instance, AddAccountPresenter<AddAccountMvpView> presenter) {
    // Skips the null check that get() performs.
    return instance.provideAddAccountPresenter(presenter);
  }
}
