/*
 * Builds ChangePasswordPresenter instances for injection. Each get call takes a value from each of
 * the three constructor providers and builds a presenter. It then runs the presenter through the
 * members injector, so any field or method injection declared on its class hierarchy is done
 * before the presenter is returned. create is the static entry point that wraps the four
 * dependencies, and V only carries the view type through.
 */
package com.vellavio.client.ui.controller.changepassword;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory<V extends ChangePasswordMvpView>
    implements Factory<ChangePasswordPresenter<V>> {
  /**
   * Applied to every presenter that get builds, after the constructor has run.
   */
  private final MembersInjector<ChangePasswordPresenter<V>> changePasswordPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChangePasswordPresenter_Factory(
      MembersInjector<ChangePasswordPresenter<V>> changePasswordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    assert changePasswordPresenterMembersInjector != null;
    this.changePasswordPresenterMembersInjector = changePasswordPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChangePasswordPresenter<V> get() {
    // injectMembers injects into the new presenter and returns that same instance, so construction
    // and field injection happen as one step for the caller.
    return MembersInjectors.injectMembers(
        changePasswordPresenterMembersInjector,
        new ChangePasswordPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static form of the constructor, so callers can build the factory while inferring V.
   */
  public static <V extends ChangePasswordMvpView> Factory<ChangePasswordPresenter<V>> create(
      MembersInjector<ChangePasswordPresenter<V>> changePasswordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChangePasswordPresenter_Factory<V>(
        changePasswordPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
