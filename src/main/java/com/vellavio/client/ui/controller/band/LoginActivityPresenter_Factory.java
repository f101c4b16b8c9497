/*
 * Supplies LoginActivityPresenter instances for injection. Each get call pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from their providers and constructs a new presenter
 * with them. It then runs the members injector over that presenter and returns the same object. A
 * new presenter is made on every call; whether its dependencies are shared depends on the
 * providers. create is a static shorthand for the constructor.
 */
package com.vellavio.client.ui.controller.band;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginActivityPresenter_Factory<V extends LoginActivityMvpView>
    implements Factory<LoginActivityPresenter<V>> {
  private final MembersInjector<LoginActivityPresenter<V>> loginActivityPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoginActivityPresenter_Factory(
      MembersInjector<LoginActivityPresenter<V>> loginActivityPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider, 
      Provider<SchedulerProvider> schedulerProvider, 
      Provider<CompositeDisposable> compositeDisposableProvider) {  
    // Each assert checks only when assertions are enabled. Without them, a null provider is stored
    // and surfaces as a NullPointerException on the first get.
    assert loginActivityPresenterMembersInjector != null;
    this.loginActivityPresenterMembersInjector = loginActivityPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LoginActivityPresenter<V> get() {  
    // The presenter is fully constructed first, so the injector fills fields on a complete object.
    return MembersInjectors.injectMembers(
        loginActivityPresenterMembersInjector,
        new LoginActivityPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends LoginActivityMvpView> Factory<LoginActivityPresenter<V>> create(
      MembersInjector<LoginActivityPresenter<V>> loginActivityPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {  
    return new LoginActivityPresenter_Factory<V>(
        loginActivityPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
