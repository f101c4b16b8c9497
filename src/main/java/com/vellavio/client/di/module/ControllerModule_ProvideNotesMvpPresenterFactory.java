/*
 * Wraps ControllerModule.provideNotesMvpPresenter as a Dagger Factory: get() feeds it a
 * NotesPresenter from presenterProvider and null-checks what comes back before returning it as a
 * NotesMvpPresenter.
 */
package com.vellavio.client.di.module;

import com.vellavio.client.ui.controller.band.notes.NotesMvpPresenter;
import com.vellavio.client.ui.controller.band.notes.NotesMvpView;
import com.vellavio.client.ui.controller.band.notes.NotesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvideNotesMvpPresenterFactory
    implements Factory<NotesMvpPresenter<NotesMvpView>> {
  private final ControllerModule module;

  private final Provider<NotesPresenter<NotesMvpView>> presenterProvider;

  public ControllerModule_ProvideNotesMvpPresenterFactory(
      ControllerModule module,
      Provider<NotesPresenter<NotesMvpView>> presenterProvider) {
    // These are Java asserts, so they guard only when assertions are on. Otherwise a null here is
    // caught only as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotesMvpPresenter<NotesMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideNotesMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotesMvpPresenter<NotesMvpView>> create(
      ControllerModule module,
      Provider<NotesPresenter<NotesMvpView>> presenterProvider) {
    return new ControllerModule_ProvideNotesMvpPresenterFactory(module, presenterProvider);
  }

  /** Proxies to any @Provides methods. */
  public static NotesMvpPresenter<NotesMvpView> proxyProvideNotesMvpPresenter(
      ControllerModule instance, NotesPresenter<NotesMvpView> presenter) {
    // Takes the presenter as an argument instead of from a provider, and skips the null check that
    // get() performs.
    return instance.provideNotesMvpPresenter(presenter);
  }
}
