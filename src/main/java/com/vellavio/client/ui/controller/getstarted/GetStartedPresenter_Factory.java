/*
 * Supplies GetStartedPresenter instances for injection. Each get() pulls a DataManager,
 * SchedulerProvider and CompositeDisposable from their providers and builds the presenter with
 * them. It then runs the members injector on the result before returning it. Nothing is cached
 * here, so every get() call constructs a new presenter.
 */
package com.vellavio.client.ui.controller.getstarted;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V only fixes the view type the presenter is declared for; create picks it per factory.
 */
public final class GetStartedPresenter_Factory<V extends GetStartedMvpView>
    implements Factory<GetStartedPresenter<V>> {
  private final MembersInjector<GetStartedPresenter<V>> getStartedPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public GetStartedPresenter_Factory(
      MembersInjector<GetStartedPresenter<V>> getStartedPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Active only with JVM assertions enabled. Otherwise a null argument is kept and fails at the
    // first get().
    assert getStartedPresenterMembersInjector != null;
    this.getStartedPresenterMembersInjector = getStartedPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public GetStartedPresenter<V> get() {
    // Constructor arguments are fetched first, in order: data manager, scheduler, then disposable
    // container. Member injection follows on the finished object.
    return MembersInjectors.injectMembers(
        getStartedPresenterMembersInjector,
        new GetStartedPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends GetStartedMvpView> Factory<GetStartedPresenter<V>> create(
      MembersInjector<GetStartedPresenter<V>> getStartedPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new GetStartedPresenter_Factory<V>(
        getStartedPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
