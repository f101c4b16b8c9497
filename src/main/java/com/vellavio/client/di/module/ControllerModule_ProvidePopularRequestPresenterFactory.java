/*
 * Creates the PopularRequestMvpPresenter binding by passing a PopularRequestPresenter from
 * presenterProvider to ControllerModule.providePopularRequestPresenter. Both collaborators are
 * final and set once, and get() runs the whole chain anew on each call.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.band.requests.popular.PopularRequestMvpPresenter;
import com.vellavio.client.ui.controller.band.requests.popular.PopularRequestMvpView;
import com.vellavio.client.ui.controller.band.requests.popular.PopularRequestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvidePopularRequestPresenterFactory
    implements Factory<PopularRequestMvpPresenter<PopularRequestMvpView>> {
  private final ControllerModule module;

  private final Provider<PopularRequestPresenter<PopularRequestMvpView>> presenterProvider;

  public ControllerModule_ProvidePopularRequestPresenterFactory(
      ControllerModule module,
      Provider<PopularRequestPresenter<PopularRequestMvpView>> presenterProvider) {
    // Enforced only when Java assertions are enabled. With them off, a null module or provider is
    // stored and fails at the first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PopularRequestMvpPresenter<PopularRequestMvpView> get() {
    // The provider is called before the module method, and only the module's return value is
    // checked. A null there throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePopularRequestPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PopularRequestMvpPresenter<PopularRequestMvpView>> create(
      ControllerModule module,
      Provider<PopularRequestPresenter<PopularRequestMvpView>> presenterProvider) {
    return new ControllerModule_ProvidePopularRequestPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static PopularRequestMvpPresenter<PopularRequestMvpView> proxyProvidePopularRequestPresenter(
      ControllerModule instance, PopularRequestPresenter<PopularRequestMvpView> presenter) {
    // Hands the caller's presenter straight to the module and returns its value unchecked.
    return instance.providePopularRequestPresenter(presenter);
  }
}
