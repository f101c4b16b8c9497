/*
 * Presenter contract for the notes screen, limited to NotesMvpView types and adding nothing to
 * MvpPresenter.
 */
package com.vellavio.client.ui.controller.band.notes;

import com.vellavio.client.ui.base.MvpPresenter;

public interface NotesMvpPresenter<V extends NotesMvpView> extends MvpPresenter<V> {

}
