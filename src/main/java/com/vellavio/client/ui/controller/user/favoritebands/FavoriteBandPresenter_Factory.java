/*
 * Creates FavoriteBandPresenter objects for dependency injection. On every get it draws one data
 * manager, one scheduler provider and one disposable container from the stored providers, then
 * passes them to the presenter's constructor. Next it lets the members injector fill any injected
 * fields on the new presenter and returns that same object. The static create method builds the
 * factory with the same four arguments as the constructor. The type parameter carries the view
 * type through, so the factory serves any FavoriteBandMvpView subtype.
 */
package com.vellavio.client.ui.controller.user.favoritebands;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FavoriteBandPresenter_Factory<V extends FavoriteBandMvpView> implements Factory<FavoriteBandPresenter<V>> {
    private final MembersInjector<FavoriteBandPresenter<V>> favoriteBandPresenterMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public FavoriteBandPresenter_Factory(
            MembersInjector<FavoriteBandPresenter<V>> favoriteBandPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // Plain Java asserts are skipped unless assertions are enabled, so a null argument can be
        // stored without error.
        assert favoriteBandPresenterMembersInjector != null;
        this.favoriteBandPresenterMembersInjector = favoriteBandPresenterMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public FavoriteBandPresenter<V> get() {
        // The constructor runs before field injection, so the injected fields are not yet set
        // while the constructor executes.
        return MembersInjectors.injectMembers(
                favoriteBandPresenterMembersInjector,
                new FavoriteBandPresenter<V>(
                        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    public static <V extends FavoriteBandMvpView> Factory<FavoriteBandPresenter<V>> create(
            MembersInjector<FavoriteBandPresenter<V>> favoriteBandPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new FavoriteBandPresenter_Factory<V>(
                favoriteBandPresenterMembersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
