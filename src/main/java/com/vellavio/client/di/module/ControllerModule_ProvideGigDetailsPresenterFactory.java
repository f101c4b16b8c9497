/*
 * Turns a GigDetailsPresenter into the GigDetailsMvpPresenter binding by routing it through
 * ControllerModule.provideGigDetailsPresenter. The factory holds only the module and the provider,
 * so any state lives in what they return.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.user.gigdetails.GigDetailsMvpPresenter;
import com.vellavio.client.ui.controller.user.gigdetails.GigDetailsMvpView;
import com.vellavio.client.ui.controller.user.gigdetails.GigDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideGigDetailsPresenterFactory
    implements Factory<GigDetailsMvpPresenter<GigDetailsMvpView>> {
  private final ControllerModule module;

  private final Provider<GigDetailsPresenter<GigDetailsMvpView>> presenterProvider;

  public ControllerModule_ProvideGigDetailsPresenterFactory(
      ControllerModule module,
      Provider<GigDetailsPresenter<GigDetailsMvpView>> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GigDetailsMvpPresenter<GigDetailsMvpView> get() {
    // The order matters: the provider runs first and its presenter is given to the module. Only
    // the module's result is null-checked, and a null throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideGigDetailsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GigDetailsMvpPresenter<GigDetailsMvpView>> create(
      ControllerModule module,
      Provider<GigDetailsPresenter<GigDetailsMvpView>> presenterProvider) {
    return new ControllerModule_ProvideGigDetailsPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static GigDetailsMvpPresenter<GigDetailsMvpView> proxyProvideGigDetailsPresenter(
      ControllerModule instance, GigDetailsPresenter<GigDetailsMvpView> presenter) {
    // Unlike get(), this skips both the provider and the null check, so a null from the module is
    // returned as is.
    return instance.provideGigDetailsPresenter(presenter);
  }
}
