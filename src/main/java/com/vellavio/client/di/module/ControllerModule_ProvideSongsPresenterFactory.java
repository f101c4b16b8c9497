/*
 * Supplies the songs presenter to Dagger: get() takes a SongsPresenter from the injected provider,
 * passes it through ControllerModule.provideSongsPresenter and refuses a null result, so injection
 * sites see only the SongsMvpPresenter interface. create() builds the factory, and
 * proxyProvideSongsPresenter calls the module method directly.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.band.songs.SongsMvpPresenter;
import com.vellavio.client.ui.controller.band.songs.SongsMvpView;
import com.vellavio.client.ui.controller.band.songs.SongsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideSongsPresenterFactory
        implements Factory<SongsMvpPresenter<SongsMvpView>> {
    private final ControllerModule module;
    private final Provider<SongsPresenter<SongsMvpView>> presenterProvider;

    public ControllerModule_ProvideSongsPresenterFactory(ControllerModule module,
            Provider<SongsPresenter<SongsMvpView>> presenterProvider) {
        // The asserts run only when assertions are enabled; without them a null argument is kept
        // and fails at the first get().
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SongsMvpPresenter<SongsMvpView> get() {
        return Preconditions.checkNotNull(
                module.provideSongsPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SongsMvpPresenter<SongsMvpView>> create(
            ControllerModule module,
            Provider<SongsPresenter<SongsMvpView>> presenterProvider) {
        return new ControllerModule_ProvideSongsPresenterFactory(module, presenterProvider);
    }

    /**
     * Proxies {@link ControllerModule#provideSongsPresenter(SongsPresenter)}.
     */
    public static SongsMvpPresenter<SongsMvpView> proxyProvideSongsPresenter(
            ControllerModule instance, SongsPresenter<SongsMvpView> presenter) {
        return instance.provideSongsPresenter(presenter);
    }
}
