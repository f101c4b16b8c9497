/*
 * Fills a NotesController's injected fields from the two providers it holds. injectMembers first
 * sets the activity field through the base controller's injector, then sets the presenter. create
 * builds the same injector as the constructor, and injectMPresenter sets only the presenter. Every
 * call takes a new value from the presenter provider, so whether controllers share a presenter
 * depends on that provider.
 */
package com.vellavio.client.ui.controller.band.notes;

import com.vellavio.client.ui.base.BaseController_MembersInjector;
import com.vellavio.client.ui.main.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesController_MembersInjector
    implements MembersInjector<NotesController> {
  private final Provider<MainActivity> mActivityProvider;

  private final Provider<NotesMvpPresenter<NotesMvpView>> mPresenterProvider;

  public NotesController_MembersInjector(
      Provider<MainActivity> mActivityProvider,
      Provider<NotesMvpPresenter<NotesMvpView>> mPresenterProvider) {
    // These asserts only check when JVM assertions are enabled; otherwise a null provider is
    // stored and fails later, at its first use.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotesController> create(
      Provider<MainActivity> mActivityProvider,
      Provider<NotesMvpPresenter<NotesMvpView>> mPresenterProvider) {
    return new NotesController_MembersInjector(mActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NotesController instance) {
    // A null instance is rejected with a message before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseController_MembersInjector.injectMActivity(instance, mActivityProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      NotesController instance,
      Provider<NotesMvpPresenter<NotesMvpView>> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
