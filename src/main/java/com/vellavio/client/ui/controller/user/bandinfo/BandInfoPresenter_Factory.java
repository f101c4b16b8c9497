/*
 * Builds BandInfoPresenter instances for dependency injection. Each get call takes a data manager,
 * a scheduler provider and a disposable container from their providers and constructs the
 * presenter with them. It then runs the members injector over the new object and returns it. The
 * static create method only wraps the constructor. The view type parameter lets one factory form
 * serve any BandInfoMvpView subtype.
 */
package com.vellavio.client.ui.controller.user.bandinfo;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BandInfoPresenter_Factory<V extends BandInfoMvpView> implements Factory<BandInfoPresenter<V>> {
    private final MembersInjector<BandInfoPresenter<V>> bandInfoPresenterMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public BandInfoPresenter_Factory(
            MembersInjector<BandInfoPresenter<V>> bandInfoPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // These asserts run only when the JVM has assertions enabled. Without them a null argument
        // is stored and surfaces as a NullPointerException on the first get.
        assert bandInfoPresenterMembersInjector != null;
        this.bandInfoPresenterMembersInjector = bandInfoPresenterMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public BandInfoPresenter<V> get() {
        // Constructor injection happens first and field injection second.
        // MembersInjectors.injectMembers hands back the same instance it was given.
        return MembersInjectors.injectMembers(
                bandInfoPresenterMembersInjector,
                new BandInfoPresenter<V>(
                        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    public static <V extends BandInfoMvpView> Factory<BandInfoPresenter<V>> create(
            MembersInjector<BandInfoPresenter<V>> bandInfoPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new BandInfoPresenter_Factory<V>(
                bandInfoPresenterMembersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
