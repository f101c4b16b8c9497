/*
 * Builds a PaymentPresenter for Dagger. Each get call takes a data manager, a scheduler provider
 * and a disposable container from the stored providers and constructs a new presenter with them.
 * It then hands the presenter to the members injector before returning it. The providers are fixed
 * when the factory is made, and create is a static shortcut to the constructor.
 */
package com.vellavio.client.ui.controller.user.payment;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PaymentPresenter_Factory<V extends PaymentMvpView>
    implements Factory<PaymentPresenter<V>> {
  /**
   * Applied to every presenter after construction, so injected fields are filled before get
   * returns.
   */
  private final MembersInjector<PaymentPresenter<V>> paymentPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PaymentPresenter_Factory(
      MembersInjector<PaymentPresenter<V>> paymentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These checks run only when the JVM has assertions enabled, so otherwise a null provider
    // shows up later, as a NullPointerException inside get.
    assert paymentPresenterMembersInjector != null;
    this.paymentPresenterMembersInjector = paymentPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PaymentPresenter<V> get() {
    // The providers are asked again on each call, so whether two presenters share a DataManager or
    // a CompositeDisposable depends on how those providers are scoped, not on this factory.
    return MembersInjectors.injectMembers(
        paymentPresenterMembersInjector,
        new PaymentPresenter<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Same result as calling the constructor, with the view type V inferred at the call site.
   */
  public static <V extends PaymentMvpView> Factory<PaymentPresenter<V>> create(
      MembersInjector<PaymentPresenter<V>> paymentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PaymentPresenter_Factory<V>(
        paymentPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
