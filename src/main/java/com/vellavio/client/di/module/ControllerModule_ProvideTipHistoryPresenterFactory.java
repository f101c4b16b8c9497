/*
 * Resolves the tip-history presenter for Dagger. get() draws a TipHistoryPresenter from
 * presenterProvider and gives it to ControllerModule.provideTipHistoryPresenter. It returns the
 * result as TipHistoryMvpPresenter, failing with a NullPointerException and the message below when
 * the module returns null. create() is a static shortcut to the constructor.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.band.tip.TipHistoryMvpPresenter;
import com.vellavio.client.ui.controller.band.tip.TipHistoryMvpView;
import com.vellavio.client.ui.controller.band.tip.TipHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideTipHistoryPresenterFactory
        implements Factory<TipHistoryMvpPresenter<TipHistoryMvpView>> {
    /**
     * The module whose provideTipHistoryPresenter method decides which object is returned for the
     * interface.
     */
    private final ControllerModule module;
    private final Provider<TipHistoryPresenter<TipHistoryMvpView>> presenterProvider;

    public ControllerModule_ProvideTipHistoryPresenterFactory(ControllerModule module,
            Provider<TipHistoryPresenter<TipHistoryMvpView>> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TipHistoryMvpPresenter<TipHistoryMvpView> get() {
        // Preconditions.checkNotNull returns its first argument unchanged when it is not null, so
        // a valid presenter passes straight through.
        return Preconditions.checkNotNull(
                module.provideTipHistoryPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TipHistoryMvpPresenter<TipHistoryMvpView>> create(ControllerModule module,
            Provider<TipHistoryPresenter<TipHistoryMvpView>> presenterProvider) {
        return new ControllerModule_ProvideTipHistoryPresenterFactory(module, presenterProvider);
    }

    /**
     * Proxies {@link ControllerModule#provideTipHistoryPresenter(TipHistoryPresenter)}.
     */
    public static TipHistoryMvpPresenter<TipHistoryMvpView> proxyProvideTipHistoryPresenter(
            ControllerModule instance, TipHistoryPresenter<TipHistoryMvpView> presenter) {
        // Skips the null check that get() applies.
        return instance.provideTipHistoryPresenter(presenter);
    }
}
