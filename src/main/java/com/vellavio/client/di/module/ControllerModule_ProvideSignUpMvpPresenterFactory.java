/*
 * Supplies SignUpMvpPresenter<SignUpMvpView> to Dagger: get() fetches a SignUpPresenter from
 * presenterProvider, passes it to ControllerModule.provideSignUpMvpPresenter and returns the
 * result only if it is not null.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.signup.SignUpMvpPresenter;
import com.vellavio.client.ui.controller.signup.SignUpMvpView;
import com.vellavio.client.ui.controller.signup.SignUpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideSignUpMvpPresenterFactory
    implements Factory<SignUpMvpPresenter<SignUpMvpView>> {
  private final ControllerModule module;

  /**
   * Used once per get(). This class holds no presenter of its own, so scoping is decided by the
   * provider.
   */
  private final Provider<SignUpPresenter<SignUpMvpView>> presenterProvider;

  public ControllerModule_ProvideSignUpMvpPresenterFactory(
      ControllerModule module,
      Provider<SignUpPresenter<SignUpMvpView>> presenterProvider) {
    // These Java asserts are active only when assertions are enabled. Otherwise a null is stored
    // and fails inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SignUpMvpPresenter<SignUpMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideSignUpMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignUpMvpPresenter<SignUpMvpView>> create(
      ControllerModule module,
      Provider<SignUpPresenter<SignUpMvpView>> presenterProvider) {
    return new ControllerModule_ProvideSignUpMvpPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static SignUpMvpPresenter<SignUpMvpView> proxyProvideSignUpMvpPresenter(
      ControllerModule instance, SignUpPresenter<SignUpMvpView> presenter) {
    // No provider and no null check here.
    return instance.provideSignUpMvpPresenter(presenter);
  }
}
