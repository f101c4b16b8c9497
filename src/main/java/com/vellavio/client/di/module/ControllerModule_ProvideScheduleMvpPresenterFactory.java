/*
 * Provides the ScheduleMvpPresenter binding by running a SchedulePresenter from presenterProvider
 * through ControllerModule.provideScheduleMvpPresenter. get() null-checks the result, and create
 * builds the factory the same way the constructor does.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.band.schedule.ScheduleMvpPresenter;
import com.vellavio.client.ui.controller.band.schedule.ScheduleMvpView;
import com.vellavio.client.ui.controller.band.schedule.SchedulePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideScheduleMvpPresenterFactory
    implements Factory<ScheduleMvpPresenter<ScheduleMvpView>> {
  private final ControllerModule module;

  /**
   * Consulted on every get() call and not cached, so one shared presenter is returned only if the
   * provider itself reuses one.
   */
  private final Provider<SchedulePresenter<ScheduleMvpView>> presenterProvider;

  public ControllerModule_ProvideScheduleMvpPresenterFactory(
      ControllerModule module,
      Provider<SchedulePresenter<ScheduleMvpView>> presenterProvider) {
    // Active only when Java assertions are enabled. With them off, a null is stored and surfaces
    // at the first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScheduleMvpPresenter<ScheduleMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideScheduleMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleMvpPresenter<ScheduleMvpView>> create(
      ControllerModule module,
      Provider<SchedulePresenter<ScheduleMvpView>> presenterProvider) {
    return new ControllerModule_ProvideScheduleMvpPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static ScheduleMvpPresenter<ScheduleMvpView> proxyProvideScheduleMvpPresenter(
      ControllerModule instance, SchedulePresenter<ScheduleMvpView> presenter) {
    // Unlike get(), no provider is involved and no null check is made.
    return instance.provideScheduleMvpPresenter(presenter);
  }
}
