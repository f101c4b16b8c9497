/*
 * Presenter for the main screen with no behaviour of its own beyond what BasePresenter gives it.
 */
package com.vellavio.client.ui.controller.main;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Presenter of MainController; the role checks it needs come from BasePresenter.
 */
public class MainPresenter<V extends MainMvpView> extends BasePresenter<V>
        implements MainMvpPresenter<V> {

    @Inject
    public MainPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
