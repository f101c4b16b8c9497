/*
 * Notes presenter with no behaviour of its own: the injected constructor passes the data manager,
 * scheduler provider and disposable container straight to BasePresenter.
 */
package com.vellavio.client.ui.controller.band.notes;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class NotesPresenter<V extends NotesMvpView> extends BasePresenter<V>
        implements NotesMvpPresenter<V> {

    @Inject
    public NotesPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
