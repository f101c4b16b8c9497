/*
 * Provides the upcoming-request presenter through Dagger as its UpcomingRequestMvpPresenter
 * interface. The concrete presenter is obtained from presenterProvider on each get() and passed to
 * ControllerModule.provideUpcomingRequestPresenter. The result is checked for null before it is
 * returned. create() returns a new factory around the given module and provider, while the proxy
 * method bypasses both the provider and the null check.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.band.requests.upcoming.UpcomingRequestMvpPresenter;
import com.vellavio.client.ui.controller.band.requests.upcoming.UpcomingRequestMvpView;
import com.vellavio.client.ui.controller.band.requests.upcoming.UpcomingRequestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideUpcomingRequestPresenterFactory
        implements Factory<UpcomingRequestMvpPresenter<UpcomingRequestMvpView>> {
    private final ControllerModule module;
    /**
     * Source of the concrete UpcomingRequestPresenter; it is consulted on every get(), not once at
     * construction.
     */
    private final Provider<UpcomingRequestPresenter<UpcomingRequestMvpView>> presenterProvider;

    public ControllerModule_ProvideUpcomingRequestPresenterFactory(ControllerModule module,
            Provider<UpcomingRequestPresenter<UpcomingRequestMvpView>> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public UpcomingRequestMvpPresenter<UpcomingRequestMvpView> get() {
        // A null from the module throws a NullPointerException whose message names the
        // non-@Nullable @Provides rule.
        return Preconditions.checkNotNull(
                module.provideUpcomingRequestPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UpcomingRequestMvpPresenter<UpcomingRequestMvpView>> create(
            ControllerModule module,
            Provider<UpcomingRequestPresenter<UpcomingRequestMvpView>> presenterProvider) {
        return new ControllerModule_ProvideUpcomingRequestPresenterFactory(module,
                presenterProvider);
    }

    /**
     * Proxies {@link
     * ControllerModule#provideUpcomingRequestPresenter(UpcomingRequestPresenter)}.
     */
    public static UpcomingRequestMvpPresenter<UpcomingRequestMvpView>
    proxyProvideUpcomingRequestPresenter(ControllerModule instance,
                                         UpcomingRequestPresenter<UpcomingRequestMvpView>
                                                 presenter) {
        // The caller supplies the presenter and receives the module's result as is, even null.
        return instance.provideUpcomingRequestPresenter(presenter);
    }
}
