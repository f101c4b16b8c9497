/*
 * Builds SchedulePresenter instances for dependency injection. Each get call pulls a DataManager,
 * a SchedulerProvider and a CompositeDisposable from its providers, constructs the presenter, then
 * runs the members injector on it. The static create method wires the four providers into a
 * factory. Whether successive presenters share dependencies depends only on the scope of the
 * providers passed in.
 */
package com.vellavio.client.ui.controller.band.schedule;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SchedulePresenter_Factory<V extends ScheduleMvpView>
    implements Factory<SchedulePresenter<V>> {
  /**
   * Applies field and method injection to a presenter after it is constructed, so injected members
   * are set before get returns.
   */
  private final MembersInjector<SchedulePresenter<V>> schedulePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SchedulePresenter_Factory(
      MembersInjector<SchedulePresenter<V>> schedulePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at get.
    assert schedulePresenterMembersInjector != null;
    this.schedulePresenterMembersInjector = schedulePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SchedulePresenter<V> get() {
    // The providers are queried on every call, so each get builds a new presenter; injectMembers
    // returns the same instance it was given.
    return MembersInjectors.injectMembers(
        schedulePresenterMembersInjector,
        new SchedulePresenter<>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that gives the same factory as the constructor, with the type parameter
   * inferred at the call site.
   */
  public static <V extends ScheduleMvpView> Factory<SchedulePresenter<V>> create(
      MembersInjector<SchedulePresenter<V>> schedulePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SchedulePresenter_Factory<>(
        schedulePresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
