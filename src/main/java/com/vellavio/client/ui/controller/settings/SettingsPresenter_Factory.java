/*
 * Builds SettingsPresenter instances for injection. get constructs a presenter from the three
 * providers' current values, then runs the members injector on it before returning it. Every get
 * call creates a new presenter, so any sharing must come from a scope around this factory.
 */
package com.vellavio.client.ui.controller.settings;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SettingsPresenter_Factory<V extends SettingsMvpView>
    implements Factory<SettingsPresenter<V>> {
  /**
   * Applied after construction, so any field injection sees a presenter whose constructor has
   * already run.
   */
  private final MembersInjector<SettingsPresenter<V>> settingsPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SettingsPresenter_Factory(
      MembersInjector<SettingsPresenter<V>> settingsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument fails at
    // the first get().
    assert settingsPresenterMembersInjector != null;
    this.settingsPresenterMembersInjector = settingsPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SettingsPresenter<V> get() {
    // injectMembers fills the new presenter's fields and returns that same instance.
    return MembersInjectors.injectMembers(
        settingsPresenterMembersInjector,
        new SettingsPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that wraps the four arguments in a new factory without calling any provider
   * yet.
   */
  public static <V extends SettingsMvpView> Factory<SettingsPresenter<V>> create(
      MembersInjector<SettingsPresenter<V>> settingsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SettingsPresenter_Factory<V>(
        settingsPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
