/*
 * Dagger factory for UpcomingRequestPresenter. Each get() takes a value from each of the three
 * providers, builds a new presenter with them, runs the members injector on it and returns it. The
 * static create method builds the factory from the same four dependencies.
 */
package com.vellavio.client.ui.controller.band.requests.upcoming;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UpcomingRequestPresenter_Factory<V extends UpcomingRequestMvpView>
    implements Factory<UpcomingRequestPresenter<V>> {
  private final MembersInjector<UpcomingRequestPresenter<V>>
      upcomingRequestPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UpcomingRequestPresenter_Factory(
      MembersInjector<UpcomingRequestPresenter<V>> upcomingRequestPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails on the first get().
    assert upcomingRequestPresenterMembersInjector != null;
    this.upcomingRequestPresenterMembersInjector = upcomingRequestPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UpcomingRequestPresenter<V> get() {
    // Constructor injection happens first and member injection second, so the injector works on a
    // fully constructed presenter; each call yields a new instance.
    return MembersInjectors.injectMembers(
        upcomingRequestPresenterMembersInjector,
        new UpcomingRequestPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends UpcomingRequestMvpView> Factory<UpcomingRequestPresenter<V>> create(
      MembersInjector<UpcomingRequestPresenter<V>> upcomingRequestPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Same as calling the constructor; V is inferred from the caller's context.
    return new UpcomingRequestPresenter_Factory<V>(
        upcomingRequestPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
