/*
 * Presenter for the request screen: it sends favorite and unfavorite requests through the
 * DataManager and reports each result to the attached view. Both calls go through
 * doApiCallForResponse with an AppApiCallback, and each handler calls the base callback before the
 * view. Success responses are cast to BaseValue and only their message is passed on. Favorite
 * results go to addFavoriteBandSuccess or addFavoritesFailed, and unfavorite results go to
 * attendGigSuccess or attendGigFailed.
 */
package com.vellavio.client.ui.controller.user.request;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.FavoriteBand.AddFavoriteBandRequest;
import com.vellavio.client.data.network.model.FavoriteBand.UnfavoriteBandRequest;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RequestPresenter<V extends RequestMvpView> extends BasePresenter<V>
        implements RequestMvpPresenter<V> {


    @Inject
    public RequestPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void addFavoriteBand(AddFavoriteBandRequest addFavoriteBandRequest) {
        doApiCallForResponse(getDataManager().addFavoriteBand(addFavoriteBandRequest), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                // The view compares this message text to decide whether to offer unfavoriting, so
                // the text is passed on unchanged.
                BaseValue baseValue = (BaseValue) response;

                getMvpView().addFavoriteBandSuccess(baseValue.getMessage());

            }

            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                getMvpView().addFavoritesFailed(message);
            }
        });

    }

    @Override
    public void unfavoriteBand(UnfavoriteBandRequest unfavoriteBandRequest) {

        doApiCallForResponse(getDataManager().patchUnfavoriteBand(unfavoriteBandRequest), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);

                BaseValue baseValue = (BaseValue) response;

                getMvpView().attendGigSuccess(baseValue.getMessage());

            }

            @Override
            public void onFailResponse(String message) {

                super.onFailResponse(message);
                // A null message here makes the view show its network failure text instead.
                getMvpView().attendGigFailed(message);

            }
        });


    }


}
