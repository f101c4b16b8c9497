/*
 * Loads the request-song list and reports to the attached view. getRequestSong passes the
 * DataManager call to doApiCallForResponse from BasePresenter with a callback that forwards the
 * result to getRequestSongSuccess or getRequestSongFailed.
 */
package com.vellavio.client.ui.controller.user.request.RequestSong;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.RequestSong.RequestSongResponse;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RequestSongPresenter<V extends RequestSongMvpView> extends BasePresenter<V> implements
        RequestSongMvpPresenter<V> {

    @Inject
    public RequestSongPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getRequestSong(String gigId) {
        doApiCallForResponse(getDataManager().getRequestSong(gigId), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // The base callback runs before the view is told, on both the success and failure
                // paths.
                super.onSuccess(response);
                // The response arrives as Object, so a body of any other type would throw
                // ClassCastException here.
                RequestSongResponse requestSongResponse = (RequestSongResponse) response;
                getMvpView().getRequestSongSuccess(requestSongResponse);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // The throwable itself is not passed on; the view only gets this fixed text.
                getMvpView().getRequestSongFailed("Error!");
            }
        });
    }
}
