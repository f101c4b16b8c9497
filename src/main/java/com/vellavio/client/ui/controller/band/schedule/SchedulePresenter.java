/*
 * Loads a band's schedule for a date, deletes a gig, and stores the latest gig, passing the
 * results to the attached view. Both network methods hand an observable from the data manager to
 * the inherited doApiCallForResponse, together with a callback. That callback first calls the base
 * callback method, then reports to the view through getMvpView. The schedule request uses the band
 * id already stored in the data manager, so that id must be set before getSchedule is called.
 * setLatestGig makes no network call and only writes two stored values.
 */
package com.vellavio.client.ui.controller.band.schedule;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.schedule.ScheduleResponse;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SchedulePresenter<V extends ScheduleMvpView> extends BasePresenter<V> implements ScheduleMvpPresenter<V> {
    @Inject
    public SchedulePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getSchedule(String date) {
        // The band id is read from the data manager when the call is made rather than passed in,
        // and the date string goes into the request unchanged.
        doApiCallForResponse(getDataManager().getBandSchedule(getDataManager().getBandId(), date), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess();
                // The cast assumes the observable from getBandSchedule emits a ScheduleResponse;
                // any other type throws ClassCastException here.
                ScheduleResponse scheduleResponse = (ScheduleResponse) response;
                // A response whose result is false is a failure with the server's message.
                if (scheduleResponse.getResult()) {
                    getMvpView().scheduleFetchedSuccessfully(scheduleResponse);
                } else {
                    getMvpView().scheduleFailed(scheduleResponse.getMessage());
                }
            }

            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                getMvpView().scheduleFailed(message);
            }
        });
    }

    @Override
    public void deleteGig(String gigId, String date) {
        // Only gigId reaches the request; the date parameter is not read anywhere in this method.
        doApiCallForResponse(getDataManager().patchDeleteGig(gigId), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess();
                // Any success response is reported as a deletion success with its message; no
                // result flag is checked here as it is in getSchedule.
                BaseValue baseValue = (BaseValue) response;
                getMvpView().deleteGigSuccess(baseValue.getMessage());
            }

            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                getMvpView().deleteGigFailed(message);
            }
        });
    }

    @Override
    public void setLatestGig(String gigId, long date) {
        // Both values go to the data manager in this order with no checks, so a null gigId is
        // passed on as it is.
        getDataManager().setLatestGigId(gigId);
        getDataManager().setLatestGigDate(date);
    }
}
