/*
 * Adapts ControllerModule.provideBandInfoPresenter into a Dagger Factory for
 * BandInfoMvpPresenter<BandInfoMvpView>; the module and a provider of the concrete
 * BandInfoPresenter are fixed at construction and read on each get().
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.user.bandinfo.BandInfoMvpPresenter;
import com.vellavio.client.ui.controller.user.bandinfo.BandInfoMvpView;
import com.vellavio.client.ui.controller.user.bandinfo.BandInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideBandInfoPresenterFactory
    implements Factory<BandInfoMvpPresenter<BandInfoMvpView>> {
  /**
   * Both fields are final, so one factory stays tied to one module instance and one provider for
   * its whole life.
   */
  private final ControllerModule module;

  private final Provider<BandInfoPresenter<BandInfoMvpView>> presenterProvider;

  public ControllerModule_ProvideBandInfoPresenterFactory(
      ControllerModule module,
      Provider<BandInfoPresenter<BandInfoMvpView>> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BandInfoMvpPresenter<BandInfoMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideBandInfoPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point returning the factory under the Factory interface type; it behaves
   * exactly like calling the constructor.
   */
  public static Factory<BandInfoMvpPresenter<BandInfoMvpView>> create(
      ControllerModule module,
      Provider<BandInfoPresenter<BandInfoMvpView>> presenterProvider) {
    return new ControllerModule_ProvideBandInfoPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static BandInfoMvpPresenter<BandInfoMvpView> proxyProvideBandInfoPresenter(
      ControllerModule instance, BandInfoPresenter<BandInfoMvpView> presenter) {
    return instance.provideBandInfoPresenter(presenter);
  }
}
