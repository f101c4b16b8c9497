/*
 * Creates SongsPresenter instances for Dagger. get() takes a DataManager, a SchedulerProvider and
 * a CompositeDisposable from their providers and calls the presenter's constructor with them. It
 * then runs the members injector on the new object. The static create method wires the four
 * providers into a factory.
 */
package com.vellavio.client.ui.controller.band.songs;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SongsPresenter_Factory<V extends SongsMvpView> implements Factory<SongsPresenter<V>> {
  private final MembersInjector<SongsPresenter<V>> songsPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SongsPresenter_Factory(
      MembersInjector<SongsPresenter<V>> songsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, in get().
    assert songsPresenterMembersInjector != null;
    this.songsPresenterMembersInjector = songsPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SongsPresenter<V> get() {
    // Each call builds a new presenter, and whether its dependencies are shared depends on how
    // each provider is scoped. injectMembers applies field and method injection after construction
    // and returns the same instance.
    return MembersInjectors.injectMembers(
        songsPresenterMembersInjector,
        new SongsPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends SongsMvpView> Factory<SongsPresenter<V>> create(
      MembersInjector<SongsPresenter<V>> songsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SongsPresenter_Factory<V>(
        songsPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
