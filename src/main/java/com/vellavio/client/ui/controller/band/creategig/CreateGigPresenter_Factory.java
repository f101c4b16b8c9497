/*
 * Dagger factory for CreateGigPresenter. Each get call pulls fresh values from the three providers
 * and builds a new presenter with them. It then runs the members injector over that presenter for
 * any field or method injection and returns it. create is the static way to build the factory, and
 * the type parameter V is not checked at runtime.
 */
package com.vellavio.client.ui.controller.band.creategig;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateGigPresenter_Factory<V extends CreateGigMvpView>
    implements Factory<CreateGigPresenter<V>> {
  private final MembersInjector<CreateGigPresenter<V>> createGigPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CreateGigPresenter_Factory(
      MembersInjector<CreateGigPresenter<V>> createGigPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These checks run only when assertions are enabled.
    assert createGigPresenterMembersInjector != null;
    this.createGigPresenterMembersInjector = createGigPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CreateGigPresenter<V> get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance, so constructor injection always comes before member injection.
    return MembersInjectors.injectMembers(
        createGigPresenterMembersInjector,
        new CreateGigPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends CreateGigMvpView> Factory<CreateGigPresenter<V>> create(
      MembersInjector<CreateGigPresenter<V>> createGigPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CreateGigPresenter_Factory<V>(
        createGigPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
