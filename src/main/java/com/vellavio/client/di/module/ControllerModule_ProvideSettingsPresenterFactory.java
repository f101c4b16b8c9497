/*
 * Turns a SettingsPresenter from presenterProvider into the SettingsMvpPresenter<SettingsMvpView>
 * binding through ControllerModule.provideSettingsPresenter. It fails with NullPointerException
 * when that method returns null, and each get() repeats both the provider and module calls.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.settings.SettingsMvpPresenter;
import com.vellavio.client.ui.controller.settings.SettingsMvpView;
import com.vellavio.client.ui.controller.settings.SettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideSettingsPresenterFactory
    implements Factory<SettingsMvpPresenter<SettingsMvpView>> {
  private final ControllerModule module;

  private final Provider<SettingsPresenter<SettingsMvpView>> presenterProvider;

  public ControllerModule_ProvideSettingsPresenterFactory(
      ControllerModule module,
      Provider<SettingsPresenter<SettingsMvpView>> presenterProvider) {
    // Checked only with assertions on. Otherwise null collaborators are accepted here and fail
    // later in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SettingsMvpPresenter<SettingsMvpView> get() {
    // The module method must not return null for this binding, and breaking that rule throws here
    // with this message.
    return Preconditions.checkNotNull(
        module.provideSettingsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsMvpPresenter<SettingsMvpView>> create(
      ControllerModule module,
      Provider<SettingsPresenter<SettingsMvpView>> presenterProvider) {
    return new ControllerModule_ProvideSettingsPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static SettingsMvpPresenter<SettingsMvpView> proxyProvideSettingsPresenter(
      ControllerModule instance, SettingsPresenter<SettingsMvpView> presenter) {
    // Calls the module method with a presenter the caller supplies and skips the null check.
    return instance.provideSettingsPresenter(presenter);
  }
}
