/*
 * Builds UpvotePresenter instances from providers of DataManager, SchedulerProvider and
 * CompositeDisposable. Each get() constructs a new presenter with the values those providers
 * return at that moment, then runs the members injector on it before returning it. create is a
 * static shorthand for the constructor.
 */
package com.vellavio.client.ui.controller.user.upvote;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UpvotePresenter_Factory<V extends UpvoteMvpView> implements Factory<UpvotePresenter<V>> {
  private final MembersInjector<UpvotePresenter<V>> upvotePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UpvotePresenter_Factory(
      MembersInjector<UpvotePresenter<V>> upvotePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null dependency is
    // stored and fails only when get() uses it.
    assert upvotePresenterMembersInjector != null;
    this.upvotePresenterMembersInjector = upvotePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UpvotePresenter<V> get() {
    // Constructor injection runs first, then members injection on the new instance, so fields
    // injected that way are set before the caller receives the presenter.
    return MembersInjectors.injectMembers(
        upvotePresenterMembersInjector,
        new UpvotePresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Gives the same result as the constructor; the type parameter V is inferred at the call site.
   */
  public static <V extends UpvoteMvpView> Factory<UpvotePresenter<V>> create(
      MembersInjector<UpvotePresenter<V>> upvotePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UpvotePresenter_Factory<V>(
        upvotePresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
