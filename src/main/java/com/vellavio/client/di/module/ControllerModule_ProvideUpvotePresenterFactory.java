/*
 * Supplies the upvote presenter: get() obtains an UpvotePresenter from presenterProvider, passes
 * it to ControllerModule.provideUpvotePresenter and returns the result as UpvoteMvpPresenter,
 * throwing a NullPointerException if it is null. create() constructs the factory from a module and
 * provider, and proxyProvideUpvotePresenter calls the module method directly.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.user.upvote.UpvoteMvpPresenter;
import com.vellavio.client.ui.controller.user.upvote.UpvoteMvpView;
import com.vellavio.client.ui.controller.user.upvote.UpvotePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideUpvotePresenterFactory
        implements Factory<UpvoteMvpPresenter<UpvoteMvpView>> {
    private final ControllerModule module;
    /**
     * Queried on every get(); this factory stores no presenter of its own.
     */
    private final Provider<UpvotePresenter<UpvoteMvpView>> presenterProvider;

    public ControllerModule_ProvideUpvotePresenterFactory(ControllerModule module,
            Provider<UpvotePresenter<UpvoteMvpView>> presenterProvider) {
        // Checked only when assertions are enabled; otherwise nulls are accepted here.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public UpvoteMvpPresenter<UpvoteMvpView> get() {
        return Preconditions.checkNotNull(
                module.provideUpvotePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UpvoteMvpPresenter<UpvoteMvpView>> create(
            ControllerModule module,
            Provider<UpvotePresenter<UpvoteMvpView>> presenterProvider) {
        return new ControllerModule_ProvideUpvotePresenterFactory(module, presenterProvider);
    }

    /**
     * Proxies {@link ControllerModule#provideUpvotePresenter(UpvotePresenter)}.
     */
    public static UpvoteMvpPresenter<UpvoteMvpView> proxyProvideUpvotePresenter(
            ControllerModule instance, UpvotePresenter<UpvoteMvpView> presenter) {
        // No null check on this direct path, unlike get().
        return instance.provideUpvotePresenter(presenter);
    }
}
