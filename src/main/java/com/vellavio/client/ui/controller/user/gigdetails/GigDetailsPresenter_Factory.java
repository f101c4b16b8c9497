/*
 * Builds GigDetailsPresenter instances for dependency injection. Each get() pulls a data manager,
 * a scheduler provider and a composite disposable from the held providers and passes them to the
 * presenter's constructor. It then runs the members injector over the new object before returning
 * it. The static create method is the usual entry point and only wraps the constructor.
 */
package com.vellavio.client.ui.controller.user.gigdetails;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GigDetailsPresenter_Factory<V extends GigDetailsMvpView>
    implements Factory<GigDetailsPresenter<V>> {

  private final MembersInjector<GigDetailsPresenter<V>> gigDetailsPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GigDetailsPresenter_Factory(
      MembersInjector<GigDetailsPresenter<V>> gigDetailsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These null checks are Java assert statements, so they run only when assertions are enabled;
    // otherwise a null provider shows up later, as a NullPointerException inside get().
    assert gigDetailsPresenterMembersInjector != null;
    this.gigDetailsPresenterMembersInjector = gigDetailsPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public GigDetailsPresenter<V> get() {
    // Every call asks each provider again and constructs a new presenter, so this factory caches
    // nothing itself. Constructor injection happens first, then field and method injection through
    // the members injector, which hands back the same instance.
    return MembersInjectors.injectMembers(
        gigDetailsPresenterMembersInjector,
        new GigDetailsPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends GigDetailsMvpView> Factory<GigDetailsPresenter<V>> create(
      MembersInjector<GigDetailsPresenter<V>> gigDetailsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GigDetailsPresenter_Factory<>(
        gigDetailsPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
