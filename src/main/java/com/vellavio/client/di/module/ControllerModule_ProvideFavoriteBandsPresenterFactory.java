/*
 * Supplies a FavoriteBandMvpPresenter for Dagger by taking a FavoriteBandPresenter from the
 * injected provider and handing it to ControllerModule.provideFavoriteBandsPresenter. The module
 * and provider are fixed at construction, and every get() runs the provider and the module method
 * again.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.user.favoritebands.FavoriteBandMvpPresenter;
import com.vellavio.client.ui.controller.user.favoritebands.FavoriteBandMvpView;
import com.vellavio.client.ui.controller.user.favoritebands.FavoriteBandPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideFavoriteBandsPresenterFactory
    implements Factory<FavoriteBandMvpPresenter<FavoriteBandMvpView>> {
  private final ControllerModule module;

  private final Provider<FavoriteBandPresenter<FavoriteBandMvpView>> presenterProvider;

  public ControllerModule_ProvideFavoriteBandsPresenterFactory(
      ControllerModule module,
      Provider<FavoriteBandPresenter<FavoriteBandMvpView>> presenterProvider) {
    // These asserts are checked only when Java assertions are enabled. Otherwise a null argument
    // is stored and shows up as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FavoriteBandMvpPresenter<FavoriteBandMvpView> get() {
    // A null return from the module method throws NullPointerException with this message, so the
    // null is never injected.
    return Preconditions.checkNotNull(
        module.provideFavoriteBandsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoriteBandMvpPresenter<FavoriteBandMvpView>> create(
      ControllerModule module,
      Provider<FavoriteBandPresenter<FavoriteBandMvpView>> presenterProvider) {
    return new ControllerModule_ProvideFavoriteBandsPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static FavoriteBandMvpPresenter<FavoriteBandMvpView> proxyProvideFavoriteBandsPresenter(
      ControllerModule instance, FavoriteBandPresenter<FavoriteBandMvpView> presenter) {
    return instance.provideFavoriteBandsPresenter(presenter);
  }
}
