/*
 * Builds AccountInfoPresenter instances for Dagger injection. Each call to get takes a value from
 * each of the three providers and passes them to the presenter's constructor. It then runs the
 * members injector on the new presenter, so its injected fields and methods are filled in before
 * it is returned. The static create method builds a factory from the four dependencies.
 */
package com.vellavio.client.ui.controller.band.accountinfo;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AccountInfoPresenter_Factory<V extends AccountInfoMvpView> implements Factory<AccountInfoPresenter<V>> {
  private final MembersInjector<AccountInfoPresenter<V>> accountInfoPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AccountInfoPresenter_Factory(
      MembersInjector<AccountInfoPresenter<V>> accountInfoPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is accepted
    // here and fails later, inside get.
    assert accountInfoPresenterMembersInjector != null;
    this.accountInfoPresenterMembersInjector = accountInfoPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AccountInfoPresenter<V> get() {
    // Whether each provider returns a new or a shared object depends on how it is bound, not on
    // this factory, which always constructs a new presenter.
    return MembersInjectors.injectMembers(
        accountInfoPresenterMembersInjector,
        new AccountInfoPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends AccountInfoMvpView> Factory<AccountInfoPresenter<V>> create(
      MembersInjector<AccountInfoPresenter<V>> accountInfoPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AccountInfoPresenter_Factory<V>(
        accountInfoPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
