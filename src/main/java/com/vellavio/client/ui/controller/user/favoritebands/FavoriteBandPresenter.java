/*
 * Fetches the favorite band list or runs a band search through the data manager and sends each
 * result to the attached view. Both calls go through the base presenter's doApiCallForResponse
 * with an AppApiCallback. A successful response is cast to GetFavoriteBandResponse and passed to
 * getFavoriteBandSuccess or searchFavoriteSuccess.
 */
package com.vellavio.client.ui.controller.user.favoritebands;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.FavoriteBand.GetFavoriteBandResponse;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FavoriteBandPresenter<V extends FavoriteBandMvpView> extends BasePresenter<V> implements FavoriteBandMvpPresenter<V> {


    @Inject
    public FavoriteBandPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void favoriteBand() {
        doApiCallForResponse(getDataManager().getFavoriteBands(),new AppApiCallback(){
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                // The cast requires the data manager's call to yield a GetFavoriteBandResponse;
                // any other type throws ClassCastException.
                GetFavoriteBandResponse getFavoriteBandResponse = (GetFavoriteBandResponse) response;
                getMvpView().getFavoriteBandSuccess(getFavoriteBandResponse);
            }

            @Override
            public void onFailResponse(String msg) {
                super.onFailResponse(msg);
                getMvpView().getFavoriteFailed(msg);
            }
        });

    }

    @Override
    public void getSearchBand(String flag, String search) {
        // The flag and search text pass to the data manager unchanged, and the data manager
        // decides what they mean.
        doApiCallForResponse(getDataManager().getSearchBand(flag,search),new AppApiCallback(){
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                GetFavoriteBandResponse getFavoriteBandResponse = (GetFavoriteBandResponse) response;
                getMvpView().searchFavoriteSuccess(getFavoriteBandResponse);
            }

            @Override
            public void onFailResponse(String msg) {
                super.onFailResponse(msg);
                // Search failures use the same view callback as list failures, so the view cannot
                // tell them apart by callback.
                getMvpView().getFavoriteFailed(msg);
            }
        });
    }
}
