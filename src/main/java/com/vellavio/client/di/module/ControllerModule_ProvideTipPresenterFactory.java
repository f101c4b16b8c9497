/*
 * Builds the tip presenter binding: a TipPresenter from presenterProvider goes through
 * ControllerModule.provideTipPresenter, and get() returns it typed as TipMvpPresenter after
 * checking it is not null. create() and the constructor take the same two inputs, and
 * proxyProvideTipPresenter runs the module method on a presenter the caller already holds.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.user.tip.TipMvpPresenter;
import com.vellavio.client.ui.controller.user.tip.TipMvpView;
import com.vellavio.client.ui.controller.user.tip.TipPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideTipPresenterFactory
        implements Factory<TipMvpPresenter<TipMvpView>> {
    private final ControllerModule module;
    private final Provider<TipPresenter<TipMvpView>> presenterProvider;

    public ControllerModule_ProvideTipPresenterFactory(ControllerModule module,
            Provider<TipPresenter<TipMvpView>> presenterProvider) {
        // With assertions disabled these checks do nothing, so a null input surfaces only when
        // get() dereferences it.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TipMvpPresenter<TipMvpView> get() {
        // Nothing is cached: each get() repeats both the provider lookup and the module call.
        return Preconditions.checkNotNull(
                module.provideTipPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TipMvpPresenter<TipMvpView>> create(
            ControllerModule module,
            Provider<TipPresenter<TipMvpView>> presenterProvider) {
        return new ControllerModule_ProvideTipPresenterFactory(module, presenterProvider);
    }

    /**
     * Proxies {@link ControllerModule#provideTipPresenter(TipPresenter)}.
     */
    public static TipMvpPresenter<TipMvpView> proxyProvideTipPresenter(
            ControllerModule instance, TipPresenter<TipMvpView> presenter) {
        return instance.provideTipPresenter(presenter);
    }
}
