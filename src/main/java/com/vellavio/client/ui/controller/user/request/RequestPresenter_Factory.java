/*
 * Builds RequestPresenter instances for dependency injection: each get call pulls a DataManager,
 * SchedulerProvider and CompositeDisposable from their providers, passes them to the constructor,
 * then runs the members injector on the new presenter before returning it. The static create
 * method just wraps the constructor and is the usual way to obtain the factory.
 */
package com.vellavio.client.ui.controller.user.request;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RequestPresenter_Factory<V extends RequestMvpView> implements Factory<RequestPresenter<V>> {
  private final MembersInjector<RequestPresenter<V>> requestPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RequestPresenter_Factory(
      MembersInjector<RequestPresenter<V>> requestPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts only run when Java assertions are enabled, so in a normal run a null provider
    // is stored here and only fails later when get uses it.
    assert requestPresenterMembersInjector != null;
    this.requestPresenterMembersInjector = requestPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RequestPresenter<V> get() {
    // Nothing is cached, so every call yields a new presenter built from fresh provider values;
    // any sharing depends on the scope of the providers themselves.
    return MembersInjectors.injectMembers(
        requestPresenterMembersInjector,
        new RequestPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends RequestMvpView> Factory<RequestPresenter<V>> create(
      MembersInjector<RequestPresenter<V>> requestPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RequestPresenter_Factory<V>(requestPresenterMembersInjector, dataManagerProvider,
            schedulerProvider, compositeDisposableProvider);
  }
}
