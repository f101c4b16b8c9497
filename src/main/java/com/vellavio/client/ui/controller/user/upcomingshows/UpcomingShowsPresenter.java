/*
 * Fetches a band's schedule through the DataManager and forwards the outcome to the attached view.
 * doApiCallForResponse from BasePresenter runs the request; the callback casts a successful
 * response to ScheduleResponse and passes it to getBandScheduleSuccess, and passes a failure
 * message to getBandScheduleFailed.
 */
package com.vellavio.client.ui.controller.user.upcomingshows;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.schedule.ScheduleResponse;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class UpcomingShowsPresenter<V extends UpcomingShowsMvpView> extends BasePresenter<V> implements UpcomingShowsMvpPresenter<V> {
    @Inject
    public UpcomingShowsPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }


    @Override
    public void getBandSchedule(String bandId, String currentTimeStamp) {
        doApiCallForResponse(getDataManager().getBandSchedule(bandId, currentTimeStamp), new AppApiCallback() {

            @Override
            public void onSuccess(Object response) {
                super.onSuccess();
                // The cast expects getBandSchedule to yield a ScheduleResponse; any other type
                // throws ClassCastException here.
                ScheduleResponse scheduleResponse = (ScheduleResponse) response;
                getMvpView().getBandScheduleSuccess(scheduleResponse);
            }

            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                // The message is passed on unchanged, even when null; the view then shows its
                // network_fail text instead.
                getMvpView().getBandScheduleFailed(message);

            }
        });
    }
}
