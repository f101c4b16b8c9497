/*
 * Builds a new NotesPresenter on each get call. It takes a value from each of the three providers
 * and passes them to the constructor. It then runs the members injector on the new presenter
 * before returning it. create is a static shortcut for the constructor that lets the type
 * parameter V be inferred at the call site. The asserts reject null arguments only when JVM
 * assertions are enabled.
 */
package com.vellavio.client.ui.controller.band.notes;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NotesPresenter_Factory<V extends NotesMvpView> implements Factory<NotesPresenter<V>> {
  private final MembersInjector<NotesPresenter<V>> notesPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NotesPresenter_Factory(
      MembersInjector<NotesPresenter<V>> notesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    assert notesPresenterMembersInjector != null;
    this.notesPresenterMembersInjector = notesPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NotesPresenter<V> get() {
    // Members injection runs after construction, so any field filled this way is still unset while
    // the NotesPresenter constructor executes.
    return MembersInjectors.injectMembers(
      notesPresenterMembersInjector,
      new NotesPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends NotesMvpView> Factory<NotesPresenter<V>> create(
      MembersInjector<NotesPresenter<V>> notesPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NotesPresenter_Factory<V>(
        notesPresenterMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
