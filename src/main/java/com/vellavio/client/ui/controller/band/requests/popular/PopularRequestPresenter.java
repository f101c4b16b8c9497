/*
 * Loads the popular requests through the data manager and reports the outcome to the attached
 * view. getPopularRequestSongs passes the request to the base class's doApiCallForResponse. It
 * goes with a callback that forwards success or failure to getMvpView(), so a view must be
 * attached before the answer arrives.
 */
package com.vellavio.client.ui.controller.band.requests.popular;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.PopularRequest.PopularRequestResponse;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PopularRequestPresenter<V extends PopularRequestMvpView> extends BasePresenter<V> implements PopularRequestMvpPresenter<V> {

    @Inject
    public PopularRequestPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getPopularRequestSongs() {
        // Each super call runs the shared callback handling before the view hears about the
        // result.
        doApiCallForResponse(getDataManager().getPopularRequest(), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                // The response arrives as Object and is cast here to the type the view expects.
                getMvpView().getPopularRequestSuccessful((PopularRequestResponse) response);
            }

            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                getMvpView().getPopularRequestFailed(message);
            }
        });
    }
}
