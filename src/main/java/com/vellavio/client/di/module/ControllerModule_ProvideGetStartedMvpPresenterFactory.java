/*
 * Builds the GetStartedMvpPresenter binding: get() pulls a GetStartedPresenter from
 * presenterProvider and passes it through ControllerModule.provideGetStartedMvpPresenter,
 * rejecting a null result. The constructor and create are two ways to build the same factory.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.getstarted.GetStartedMvpPresenter;
import com.vellavio.client.ui.controller.getstarted.GetStartedMvpView;
import com.vellavio.client.ui.controller.getstarted.GetStartedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideGetStartedMvpPresenterFactory
    implements Factory<GetStartedMvpPresenter<GetStartedMvpView>> {
  private final ControllerModule module;

  /**
   * The provider is asked once per get() call, so whether callers share one presenter depends on
   * its scope, not on this class.
   */
  private final Provider<GetStartedPresenter<GetStartedMvpView>> presenterProvider;

  public ControllerModule_ProvideGetStartedMvpPresenterFactory(
      ControllerModule module,
      Provider<GetStartedPresenter<GetStartedMvpView>> presenterProvider) {
    // Assertions run only when they are enabled, so in a normal run a null module fails only when
    // get() first calls it.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GetStartedMvpPresenter<GetStartedMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideGetStartedMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetStartedMvpPresenter<GetStartedMvpView>> create(
      ControllerModule module,
      Provider<GetStartedPresenter<GetStartedMvpView>> presenterProvider) {
    return new ControllerModule_ProvideGetStartedMvpPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static GetStartedMvpPresenter<GetStartedMvpView> proxyProvideGetStartedMvpPresenter(
      ControllerModule instance, GetStartedPresenter<GetStartedMvpView> presenter) {
    // Calls the module method directly, with no provider and without the null check that get()
    // applies.
    return instance.provideGetStartedMvpPresenter(presenter);
  }
}
