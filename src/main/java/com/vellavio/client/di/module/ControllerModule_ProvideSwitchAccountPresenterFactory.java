/*
 * Hands Dagger the switch-account presenter as its SwitchAccountMvpPresenter interface. The
 * concrete SwitchAccountPresenter comes from presenterProvider, and
 * ControllerModule.provideSwitchAccountPresenter turns it into the interface value. get() throws a
 * NullPointerException if that value is null. The static create() wraps a module and provider into
 * a factory, and the proxy method reaches the module method with a presenter the caller already
 * has.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.user.switchaccount.SwitchAccountMvpPresenter;
import com.vellavio.client.ui.controller.user.switchaccount.SwitchAccountMvpView;
import com.vellavio.client.ui.controller.user.switchaccount.SwitchAccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideSwitchAccountPresenterFactory
        implements Factory<SwitchAccountMvpPresenter<SwitchAccountMvpView>> {
    private final ControllerModule module;
    private final Provider<SwitchAccountPresenter<SwitchAccountMvpView>> presenterProvider;

    public ControllerModule_ProvideSwitchAccountPresenterFactory(ControllerModule module,
            Provider<SwitchAccountPresenter<SwitchAccountMvpView>> presenterProvider) {
        // With assertions on, these two checks stop a null module or provider at construction;
        // with assertions off they are skipped.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SwitchAccountMvpPresenter<SwitchAccountMvpView> get() {
        // The provider is called inside the module call, so it is asked again on every get().
        return Preconditions.checkNotNull(
                module.provideSwitchAccountPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SwitchAccountMvpPresenter<SwitchAccountMvpView>> create(
            ControllerModule module,
            Provider<SwitchAccountPresenter<SwitchAccountMvpView>> presenterProvider) {
        return new ControllerModule_ProvideSwitchAccountPresenterFactory(module,
                presenterProvider);
    }

    /**
     * Proxies {@link ControllerModule#provideSwitchAccountPresenter(SwitchAccountPresenter)}.
     */
    public static SwitchAccountMvpPresenter<SwitchAccountMvpView>
    proxyProvideSwitchAccountPresenter(ControllerModule instance,
                                       SwitchAccountPresenter<SwitchAccountMvpView> presenter) {
        // Unlike get(), this path applies no null check to the module's result.
        return instance.provideSwitchAccountPresenter(presenter);
    }
}
