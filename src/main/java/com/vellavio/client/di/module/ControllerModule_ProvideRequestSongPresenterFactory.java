/*
 * Yields RequestSongMvpPresenter<RequestSongMvpView> by asking presenterProvider for a
 * RequestSongPresenter and giving it to ControllerModule.provideRequestSongPresenter. The two
 * final fields are the only state, so repeated get() calls return whatever those collaborators
 * produce each time.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.user.request.RequestSong.RequestSongMvpPresenter;
import com.vellavio.client.ui.controller.user.request.RequestSong.RequestSongMvpView;
import com.vellavio.client.ui.controller.user.request.RequestSong.RequestSongPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideRequestSongPresenterFactory
    implements Factory<RequestSongMvpPresenter<RequestSongMvpView>> {
  private final ControllerModule module;

  private final Provider<RequestSongPresenter<RequestSongMvpView>> presenterProvider;

  public ControllerModule_ProvideRequestSongPresenterFactory(
      ControllerModule module,
      Provider<RequestSongPresenter<RequestSongMvpView>> presenterProvider) {
    // These checks run only with assertions enabled. Otherwise a null argument first fails as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RequestSongMvpPresenter<RequestSongMvpView> get() {
    // The provider runs first and the module second. A null module result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRequestSongPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestSongMvpPresenter<RequestSongMvpView>> create(
      ControllerModule module,
      Provider<RequestSongPresenter<RequestSongMvpView>> presenterProvider) {
    return new ControllerModule_ProvideRequestSongPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static RequestSongMvpPresenter<RequestSongMvpView> proxyProvideRequestSongPresenter(
      ControllerModule instance, RequestSongPresenter<RequestSongMvpView> presenter) {
    // Returns the module's value without the null check.
    return instance.provideRequestSongPresenter(presenter);
  }
}
