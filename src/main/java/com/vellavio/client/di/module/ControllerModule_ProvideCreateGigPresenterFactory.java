/*
 * Factory for the create-gig presenter binding. Each get() pulls a value from presenterProvider,
 * routes it through ControllerModule.provideCreateGigPresenter and returns it as the interface
 * type, with no caching of its own.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.band.creategig.CreateGigMvpPresenter;
import com.vellavio.client.ui.controller.band.creategig.CreateGigMvpView;
import com.vellavio.client.ui.controller.band.creategig.CreateGigPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideCreateGigPresenterFactory
    implements Factory<CreateGigMvpPresenter<CreateGigMvpView>> {
  private final ControllerModule module;

  private final Provider<CreateGigPresenter<CreateGigMvpView>> presenterProvider;

  public ControllerModule_ProvideCreateGigPresenterFactory(
      ControllerModule module,
      Provider<CreateGigPresenter<CreateGigMvpView>> presenterProvider) {
    // These asserts are skipped unless assertions are enabled, which leaves null checks to the
    // first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreateGigMvpPresenter<CreateGigMvpView> get() {
    // If the module returns null, checkNotNull throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideCreateGigPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateGigMvpPresenter<CreateGigMvpView>> create(
      ControllerModule module,
      Provider<CreateGigPresenter<CreateGigMvpView>> presenterProvider) {
    // create only builds the factory; no presenter exists until get() is called.
    return new ControllerModule_ProvideCreateGigPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static CreateGigMvpPresenter<CreateGigMvpView> proxyProvideCreateGigPresenter(
      ControllerModule instance, CreateGigPresenter<CreateGigMvpView> presenter) {
    // Bypasses get(), so a null from the module is returned rather than rejected.
    return instance.provideCreateGigPresenter(presenter);
  }
}
