/*
 * Builds RequestSongPresenter instances for dependency injection: each get call pulls a
 * DataManager, SchedulerProvider and CompositeDisposable from their providers, passes them to the
 * constructor, then runs the members injector on the new presenter before returning it. The static
 * create method just wraps the constructor and is the usual way to obtain the factory.
 */
package com.vellavio.client.ui.controller.user.request.RequestSong;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RequestSongPresenter_Factory<V extends RequestSongMvpView> implements Factory<RequestSongPresenter<V>> {
  private final MembersInjector<RequestSongPresenter<V>> requestSongPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RequestSongPresenter_Factory(
      MembersInjector<RequestSongPresenter<V>> requestSongPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts only run when Java assertions are enabled, so in a normal run a null provider
    // is stored here and only fails later when get uses it.
    assert requestSongPresenterMembersInjector != null;
    this.requestSongPresenterMembersInjector = requestSongPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RequestSongPresenter<V> get() {
    // Nothing is cached, so every call yields a new presenter built from fresh provider values;
    // any sharing depends on the scope of the providers themselves.
    return MembersInjectors.injectMembers(
        requestSongPresenterMembersInjector,
        new RequestSongPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends RequestSongMvpView> Factory<RequestSongPresenter<V>> create(
      MembersInjector<RequestSongPresenter<V>> requestSongPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RequestSongPresenter_Factory<V>(requestSongPresenterMembersInjector, dataManagerProvider,
            schedulerProvider, compositeDisposableProvider);
  }
}
