/*
 * Connects the upcoming-shows presenter to Dagger. get() fetches an UpcomingShowsPresenter and
 * lets ControllerModule.provideUpcomingShowsPresenter produce the UpcomingShowsMvpPresenter value,
 * throwing if that value is null. The factory keeps only its module and provider, so it holds no
 * state beyond construction and each get() does the full lookup again.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.user.upcomingshows.UpcomingShowsMvpPresenter;
import com.vellavio.client.ui.controller.user.upcomingshows.UpcomingShowsMvpView;
import com.vellavio.client.ui.controller.user.upcomingshows.UpcomingShowsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideUpcomingShowsPresenterFactory
        implements Factory<UpcomingShowsMvpPresenter<UpcomingShowsMvpView>> {
    private final ControllerModule module;
    private final Provider<UpcomingShowsPresenter<UpcomingShowsMvpView>> presenterProvider;

    public ControllerModule_ProvideUpcomingShowsPresenterFactory(ControllerModule module,
            Provider<UpcomingShowsPresenter<UpcomingShowsMvpView>> presenterProvider) {
        // The asserts guard the two constructor arguments only when assertions are enabled at run
        // time.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public UpcomingShowsMvpPresenter<UpcomingShowsMvpView> get() {
        // presenterProvider.get() runs before the module method, because its result is the
        // argument that provideUpcomingShowsPresenter receives.
        return Preconditions.checkNotNull(
                module.provideUpcomingShowsPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UpcomingShowsMvpPresenter<UpcomingShowsMvpView>> create(
            ControllerModule module,
            Provider<UpcomingShowsPresenter<UpcomingShowsMvpView>> presenterProvider) {
        return new ControllerModule_ProvideUpcomingShowsPresenterFactory(module, presenterProvider);
    }

    /**
     * Proxies {@link ControllerModule#provideUpcomingShowsPresenter(UpcomingShowsPresenter)}.
     */
    public static UpcomingShowsMvpPresenter<UpcomingShowsMvpView>
    proxyProvideUpcomingShowsPresenter(ControllerModule instance,
                                       UpcomingShowsPresenter<UpcomingShowsMvpView> presenter) {
        // Returns whatever the module gives for the supplied presenter, with no null check.
        return instance.provideUpcomingShowsPresenter(presenter);
    }
}
