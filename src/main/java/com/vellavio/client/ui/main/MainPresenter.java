/*
 * Presenter for MainActivity that answers whether the user is authorized by asking the
 * DataManager. Dagger constructs it through the @Inject constructor, which hands all three
 * dependencies to BasePresenter.
 */
package com.vellavio.client.ui.main;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Presenter of MainActivity: tells whether a signed-in session is stored.
 */
public class MainPresenter<V extends MainMvpView> extends BasePresenter<V>
        implements MainMvpPresenter<V> {

    @Inject
    public MainPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public boolean isAuthorized() {
        // Read from the data manager on every call, with nothing cached in the presenter.
        return getDataManager().isAuthorized();
    }
}
