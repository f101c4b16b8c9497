/*
 * Creates SwitchAccountPresenter instances for Dagger. get() asks each of the three providers for
 * a value and builds the presenter through its injected constructor. It then passes the presenter
 * through the members injector before returning it. The static create method only wraps the four
 * dependencies in a new factory.
 */
package com.vellavio.client.ui.controller.user.switchaccount;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SwitchAccountPresenter_Factory<V extends SwitchAccountMvpView>
    implements Factory<SwitchAccountPresenter<V>> {
  private final MembersInjector<SwitchAccountPresenter<V>> switchAccountPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SwitchAccountPresenter_Factory(
      MembersInjector<SwitchAccountPresenter<V>> switchAccountPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Asserts run only with assertions enabled. Otherwise a null provider is stored and fails with
    // a NullPointerException at the first get().
    assert switchAccountPresenterMembersInjector != null;
    this.switchAccountPresenterMembersInjector = switchAccountPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SwitchAccountPresenter<V> get() {
    // Each get() builds a new presenter and asks all three providers for values again.
    return MembersInjectors.injectMembers(
        switchAccountPresenterMembersInjector,
        new SwitchAccountPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends SwitchAccountMvpView> Factory<SwitchAccountPresenter<V>> create(
      MembersInjector<SwitchAccountPresenter<V>> switchAccountPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SwitchAccountPresenter_Factory<V>(
        switchAccountPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
