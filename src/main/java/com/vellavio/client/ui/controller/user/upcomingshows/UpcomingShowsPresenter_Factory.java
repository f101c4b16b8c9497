/*
 * Builds UpcomingShowsPresenter instances for dependency injection. Each get call asks the three
 * providers for a DataManager, SchedulerProvider and CompositeDisposable, constructs a new
 * presenter with them, then lets the members injector fill any injected fields. Whether those
 * dependencies are shared across presenters depends on the providers' own scoping; the factory
 * itself keeps no presenter instance.
 */
package com.vellavio.client.ui.controller.user.upcomingshows;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UpcomingShowsPresenter_Factory<V extends UpcomingShowsMvpView> implements Factory<UpcomingShowsPresenter<V>> {
  private final MembersInjector<UpcomingShowsPresenter<V>> upcomingShowsPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UpcomingShowsPresenter_Factory(
      MembersInjector<UpcomingShowsPresenter<V>> upcomingShowsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The asserts only run with Java assertions enabled, so in a normal run a null argument is
    // stored and fails only when get is called.
    assert upcomingShowsPresenterMembersInjector != null;
    this.upcomingShowsPresenterMembersInjector = upcomingShowsPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UpcomingShowsPresenter<V> get() {
    // Field injection runs on the already constructed presenter, after the constructor has
    // received its three dependencies.
    return MembersInjectors.injectMembers(
        upcomingShowsPresenterMembersInjector,
        new UpcomingShowsPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point equal to the constructor, keeping the type parameter V chosen by the
   * caller.
   */
  public static <V extends UpcomingShowsMvpView> Factory<UpcomingShowsPresenter<V>> create(
      MembersInjector<UpcomingShowsPresenter<V>> upcomingShowsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UpcomingShowsPresenter_Factory<V>(
        upcomingShowsPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
