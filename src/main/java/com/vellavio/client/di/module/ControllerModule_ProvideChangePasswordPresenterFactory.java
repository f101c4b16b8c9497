/*
 * Makes ControllerModule.provideChangePasswordPresenter available as a Dagger Factory. get() pulls
 * a ChangePasswordPresenter<ChangePasswordMvpView> from the provider and passes it through the
 * module, which hands it back as the ChangePasswordMvpPresenter interface. If the result is null,
 * get() throws a NullPointerException with the message below.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.changepassword.ChangePasswordMvpPresenter;
import com.vellavio.client.ui.controller.changepassword.ChangePasswordMvpView;
import com.vellavio.client.ui.controller.changepassword.ChangePasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideChangePasswordPresenterFactory
    implements Factory<ChangePasswordMvpPresenter<ChangePasswordMvpView>> {
  private final ControllerModule module;

  private final Provider<ChangePasswordPresenter<ChangePasswordMvpView>> presenterProvider;

  public ControllerModule_ProvideChangePasswordPresenterFactory(
      ControllerModule module,
      Provider<ChangePasswordPresenter<ChangePasswordMvpView>> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChangePasswordMvpPresenter<ChangePasswordMvpView> get() {
    // presenterProvider.get() runs first, so an exception from building the presenter propagates
    // out of get() before the module method or the null check is reached.
    return Preconditions.checkNotNull(
        module.provideChangePasswordPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePasswordMvpPresenter<ChangePasswordMvpView>> create(
      ControllerModule module,
      Provider<ChangePasswordPresenter<ChangePasswordMvpView>> presenterProvider) {
    return new ControllerModule_ProvideChangePasswordPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static ChangePasswordMvpPresenter<ChangePasswordMvpView>
      proxyProvideChangePasswordPresenter(
          ControllerModule instance,
          ChangePasswordPresenter<ChangePasswordMvpView> presenter) {
    // Returns the module's result directly, with no null check.
    return instance.provideChangePasswordPresenter(presenter);
  }
}
