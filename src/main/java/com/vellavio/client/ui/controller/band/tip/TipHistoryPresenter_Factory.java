/*
 * Builds TipHistoryPresenter instances for Dagger. Each get call takes a data manager, a scheduler
 * provider and a composite disposable from their providers and constructs a new presenter with
 * them. It then runs the members injector on that presenter before returning it. The factory
 * itself caches nothing, so whether these dependencies are shared between presenters depends on
 * how each provider is scoped.
 */
package com.vellavio.client.ui.controller.band.tip;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TipHistoryPresenter_Factory<V extends TipHistoryMvpView>
    implements Factory<TipHistoryPresenter<V>> {
  /**
   * Applied after construction, so any field or method injection acts on an already-built
   * presenter.
   */
  private final MembersInjector<TipHistoryPresenter<V>> tipHistoryPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TipHistoryPresenter_Factory(
      MembersInjector<TipHistoryPresenter<V>> tipHistoryPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts guard only when assertions are enabled; otherwise a null provider surfaces as
    // a NullPointerException on the first get.
    assert tipHistoryPresenterMembersInjector != null;
    this.tipHistoryPresenterMembersInjector = tipHistoryPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TipHistoryPresenter<V> get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        tipHistoryPresenterMembersInjector,
        new TipHistoryPresenter<>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static counterpart of the constructor that lets V be inferred at the call site.
   */
  public static <V extends TipHistoryMvpView> Factory<TipHistoryPresenter<V>> create(
      MembersInjector<TipHistoryPresenter<V>> tipHistoryPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TipHistoryPresenter_Factory<>(
        tipHistoryPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
