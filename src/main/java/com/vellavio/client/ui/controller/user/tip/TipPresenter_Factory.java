/*
 * Builds TipPresenter instances. get() pulls a DataManager, SchedulerProvider and
 * CompositeDisposable from their providers, constructs the presenter, then runs the members
 * injector on it before returning it. Each get() asks every provider again, so whether presenters
 * share these parts depends on how the providers scope them.
 */
package com.vellavio.client.ui.controller.user.tip;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TipPresenter_Factory<V extends TipMvpView> implements Factory<TipPresenter<V>> {
  private final MembersInjector<TipPresenter<V>> tipPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TipPresenter_Factory(
      MembersInjector<TipPresenter<V>> tipPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts are checked only when assertions are enabled. Otherwise a null provider fails
    // at the first get().
    assert tipPresenterMembersInjector != null;
    this.tipPresenterMembersInjector = tipPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TipPresenter<V> get() {
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        tipPresenterMembersInjector,
        new TipPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Wraps the constructor so callers can keep the view type V generic.
   */
  public static <V extends TipMvpView> Factory<TipPresenter<V>> create(
      MembersInjector<TipPresenter<V>> tipPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TipPresenter_Factory<V>(
        tipPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
