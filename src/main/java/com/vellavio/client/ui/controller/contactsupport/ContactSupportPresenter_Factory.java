/*
 * Builds ContactSupportPresenter instances for injection. Each get call takes a value from each of
 * the three constructor providers and builds a presenter. It then runs the presenter through the
 * members injector, so any field or method injection declared on its class hierarchy is done
 * before the presenter is returned. create is the static entry point that wraps the four
 * dependencies, and V only carries the view type through.
 */
package com.vellavio.client.ui.controller.contactsupport;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ContactSupportPresenter_Factory<V extends ContactSupportMvpView>
    implements Factory<ContactSupportPresenter<V>> {
  /**
   * Applied to every presenter that get builds, after the constructor has run.
   */
  private final MembersInjector<ContactSupportPresenter<V>> contactSupportPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ContactSupportPresenter_Factory(
      MembersInjector<ContactSupportPresenter<V>> contactSupportPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    assert contactSupportPresenterMembersInjector != null;
    this.contactSupportPresenterMembersInjector = contactSupportPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ContactSupportPresenter<V> get() {
    // injectMembers injects into the new presenter and returns that same instance, so the caller
    // gets a fully injected object in one step.
    return MembersInjectors.injectMembers(
        contactSupportPresenterMembersInjector,
        new ContactSupportPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static form of the constructor, so callers can build the factory while inferring V.
   */
  public static <V extends ContactSupportMvpView> Factory<ContactSupportPresenter<V>> create(
      MembersInjector<ContactSupportPresenter<V>> contactSupportPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ContactSupportPresenter_Factory<V>(
        contactSupportPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
