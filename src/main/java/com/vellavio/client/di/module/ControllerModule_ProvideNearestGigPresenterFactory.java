/*
 * Supplies the NearestGigMvpPresenter binding by asking presenterProvider for a
 * NearestGigPresenter and passing it to ControllerModule.provideNearestGigPresenter. The
 * constructor, or create with the same arguments, fixes both collaborators for the factory's
 * lifetime.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.user.nearestgig.NearestGigMvpPresenter;
import com.vellavio.client.ui.controller.user.nearestgig.NearestGigMvpView;
import com.vellavio.client.ui.controller.user.nearestgig.NearestGigPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideNearestGigPresenterFactory
    implements Factory<NearestGigMvpPresenter<NearestGigMvpView>> {
  private final ControllerModule module;

  private final Provider<NearestGigPresenter<NearestGigMvpView>> presenterProvider;

  public ControllerModule_ProvideNearestGigPresenterFactory(
      ControllerModule module,
      Provider<NearestGigPresenter<NearestGigMvpView>> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NearestGigMvpPresenter<NearestGigMvpView> get() {
    // Each call asks the provider again, so a new presenter comes back unless the provider or the
    // module reuses one. A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNearestGigPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NearestGigMvpPresenter<NearestGigMvpView>> create(
      ControllerModule module,
      Provider<NearestGigPresenter<NearestGigMvpView>> presenterProvider) {
    return new ControllerModule_ProvideNearestGigPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static NearestGigMvpPresenter<NearestGigMvpView> proxyProvideNearestGigPresenter(
      ControllerModule instance, NearestGigPresenter<NearestGigMvpView> presenter) {
    // There is no null check here, so callers of this proxy receive whatever the module returns.
    return instance.provideNearestGigPresenter(presenter);
  }
}
