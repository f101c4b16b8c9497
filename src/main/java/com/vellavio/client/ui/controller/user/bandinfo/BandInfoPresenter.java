/*
 * Sends add-favorite and unfavorite requests through the data manager and passes each outcome to
 * the attached view. Both methods give the data manager's call to the base presenter's
 * doApiCallForResponse along with an AppApiCallback. On success the response is cast to BaseValue
 * and its message goes to addFavoriteBandSuccess. On failure the message goes to
 * addFavoritesFailed.
 */
package com.vellavio.client.ui.controller.user.bandinfo;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.FavoriteBand.AddFavoriteBandRequest;
import com.vellavio.client.data.network.model.FavoriteBand.UnfavoriteBandRequest;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BandInfoPresenter<V extends BandInfoMvpView>extends BasePresenter<V> implements BandInfoMvpPresenter<V>{


    @Inject
    public BandInfoPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void addFavoriteBand(AddFavoriteBandRequest request) {

        doApiCallForResponse(getDataManager().addFavoriteBand(request),new AppApiCallback(){
            @Override
            public void onSuccess(Object response) {
                // The base callback runs before the view is updated.
                super.onSuccess(response);

                // The cast assumes the data manager's call yields a BaseValue; any other response
                // type throws ClassCastException here.
                BaseValue baseValue = (BaseValue) response;
                getMvpView().addFavoriteBandSuccess(baseValue.getMessage());
            }

            @Override
            public void onFailResponse(String msg) {
                super.onFailResponse(msg);
                getMvpView().addFavoritesFailed(msg);
            }
        });

    }

    @Override
    public void unfavoriteBand(UnfavoriteBandRequest request) {
        // Unfavoriting reports through the same two view callbacks as adding, so the callback
        // alone does not tell the view which request finished.
        doApiCallForResponse(getDataManager().patchUnfavoriteBand(request),new AppApiCallback(){
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);

                BaseValue baseValue = (BaseValue) response;
                getMvpView().addFavoriteBandSuccess(baseValue.getMessage());
            }

            @Override
            public void onFailResponse(String msg) {
                super.onFailResponse(msg);
                getMvpView().addFavoritesFailed(msg);
            }
        });
    }
}
