/*
 * Builds PopularRequestPresenter instances for injection. Each get() pulls a data manager, a
 * scheduler provider and a disposable container from its providers and builds a new presenter with
 * them. It then runs the members injector on that presenter before returning it. Nothing is cached
 * here, so every get() yields a new presenter. create is a static shorthand for the constructor.
 */
package com.vellavio.client.ui.controller.band.requests.popular;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PopularRequestPresenter_Factory<V extends PopularRequestMvpView> implements Factory<PopularRequestPresenter<V>> {
  private final MembersInjector<PopularRequestPresenter<V>> popularRequestPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PopularRequestPresenter_Factory(MembersInjector<PopularRequestPresenter<V>> popularRequestPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert popularRequestPresenterMembersInjector != null;
    this.popularRequestPresenterMembersInjector = popularRequestPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PopularRequestPresenter<V> get() {
    // Constructor injection happens first and field injection second, so injected fields land on a
    // fully constructed presenter.
    return MembersInjectors.injectMembers(
        popularRequestPresenterMembersInjector,
        new PopularRequestPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends PopularRequestMvpView> Factory<PopularRequestPresenter<V>> create(MembersInjector<PopularRequestPresenter<V>> popularRequestPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
      return new PopularRequestPresenter_Factory<V>(popularRequestPresenterMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
