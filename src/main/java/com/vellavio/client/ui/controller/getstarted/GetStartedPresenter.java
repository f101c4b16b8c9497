/*
 * Get-started presenter that passes the chosen user type straight to the DataManager held by
 * BasePresenter.
 */
package com.vellavio.client.ui.controller.getstarted;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class GetStartedPresenter<V extends GetStartedMvpView> extends BasePresenter<V> implements GetStartedMvpPresenter<V> {

    /**
     * The injectable constructor hands all three dependencies to BasePresenter unchanged.
     */
    @Inject
    public GetStartedPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void setUserFlag(int userType) {
        getDataManager().setUserFlag(userType);
    }
}
