/*
 * Builds a new AddAccountPresenter on each get(). It pulls a DataManager, a SchedulerProvider and
 * a CompositeDisposable from their providers, passes them to the constructor, and then runs the
 * members injector on the new instance before returning it. Nothing is cached here, so two calls
 * give two separate presenters. create is a static entry point equivalent to the constructor, with
 * V inferred at the call site.
 */
package com.vellavio.client.ui.controller.user.switchaccount;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddAccountPresenter_Factory<V extends AddAccountMvpView>
    implements Factory<AddAccountPresenter<V>> {
  private final MembersInjector<AddAccountPresenter<V>> addAccountPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AddAccountPresenter_Factory(
      MembersInjector<AddAccountPresenter<V>> addAccountPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These null checks are Java assertions and run only when assertions are enabled. Otherwise a
    // null provider fails only when get() is first called.
    assert addAccountPresenterMembersInjector != null;
    this.addAccountPresenterMembersInjector = addAccountPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AddAccountPresenter<V> get() {
    // Members are injected after the constructor returns, so constructor code cannot rely on any
    // field-injected values.
    return MembersInjectors.injectMembers(
        addAccountPresenterMembersInjector,
        new AddAccountPresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends AddAccountMvpView> Factory<AddAccountPresenter<V>> create(
      MembersInjector<AddAccountPresenter<V>> addAccountPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AddAccountPresenter_Factory<V>(
        addAccountPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
