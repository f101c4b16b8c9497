/*
 * Builds NearestGigPresenter instances for dependency injection. Each get() takes a data manager,
 * a scheduler provider and a composite disposable from the held providers, constructs the
 * presenter with them, and then runs the members injector over it before returning it. The static
 * create method only wraps the constructor.
 */
package com.vellavio.client.ui.controller.user.nearestgig;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NearestGigPresenter_Factory<V extends NearestGigMvpView>
    implements Factory<NearestGigPresenter<V>> {

  private final MembersInjector<NearestGigPresenter<V>> nearestGigPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NearestGigPresenter_Factory(
      MembersInjector<NearestGigPresenter<V>> nearestGigPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These checks are Java asserts, so they run only with assertions enabled; otherwise a null
    // provider fails later, inside get().
    assert nearestGigPresenterMembersInjector != null;
    this.nearestGigPresenterMembersInjector = nearestGigPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NearestGigPresenter<V> get() {
    // A new presenter is built on every call from fresh provider values, so this factory caches
    // nothing itself. The members injector then applies field and method injection and returns the
    // same instance.
    return MembersInjectors.injectMembers(
        nearestGigPresenterMembersInjector,
        new NearestGigPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends NearestGigMvpView> Factory<NearestGigPresenter<V>> create(
      MembersInjector<NearestGigPresenter<V>> nearestGigPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NearestGigPresenter_Factory<>(
        nearestGigPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
