/*
 * Resolves ProfileMvpPresenter<ProfileMvpView> by taking a ProfilePresenter from presenterProvider
 * and passing it through ControllerModule.provideProfileMvpPresenter. get() refuses a null result,
 * while the static proxy calls the module method without that check.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.profile.ProfileMvpPresenter;
import com.vellavio.client.ui.controller.profile.ProfileMvpView;
import com.vellavio.client.ui.controller.profile.ProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideProfileMvpPresenterFactory
    implements Factory<ProfileMvpPresenter<ProfileMvpView>> {
  private final ControllerModule module;

  /**
   * Asked for a presenter once per get(). Nothing here keeps the result, so sharing one instance
   * depends on the provider.
   */
  private final Provider<ProfilePresenter<ProfileMvpView>> presenterProvider;

  public ControllerModule_ProvideProfileMvpPresenterFactory(
      ControllerModule module,
      Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileMvpPresenter<ProfileMvpView> get() {
    // Throws NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(
        module.provideProfileMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same factory as the constructor, with the same argument rules.
   */
  public static Factory<ProfileMvpPresenter<ProfileMvpView>> create(
      ControllerModule module,
      Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
    return new ControllerModule_ProvideProfileMvpPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static ProfileMvpPresenter<ProfileMvpView> proxyProvideProfileMvpPresenter(
      ControllerModule instance, ProfilePresenter<ProfileMvpView> presenter) {
    return instance.provideProfileMvpPresenter(presenter);
  }
}
