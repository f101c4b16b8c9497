/*
 * Runs the gig details screen's network calls and passes each result to the attached view. Each
 * call hands a DataManager request to doApiCallForResponse with an AppApiCallback. Its onSuccess
 * casts the response and its onFailResponse forwards the message, and both call the base method
 * first. Responses are cast without a type check, to GigDetailsResponse for details and to
 * BaseValue for the rest. The coordinate methods pass straight through to the DataManager.
 */
package com.vellavio.client.ui.controller.user.gigdetails;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.FavoriteBand.AddFavoriteBandRequest;
import com.vellavio.client.data.network.model.FavoriteBand.UnfavoriteBandRequest;
import com.vellavio.client.data.network.model.GigDetails.GigDetailsResponse;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class GigDetailsPresenter<V extends GigDetailsMvpView>
        extends BasePresenter<V> implements GigDetailsMvpPresenter<V>{
    @Inject
    public GigDetailsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getGigDetails(String gigId) {
        doApiCallForResponse(getDataManager().getGigDetails(gigId), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                // Only the details call expects a GigDetailsResponse; a response of another type
                // would throw ClassCastException here.
                GigDetailsResponse gigDetailsResponse = (GigDetailsResponse) response;

                getMvpView().gigDetailsSuccess(gigDetailsResponse);
            }

            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                getMvpView().gigDetailsFailed(message);
            }
        });
    }

    @Override
    public void addFavoriteBand(AddFavoriteBandRequest addFavoriteBandRequest) {
        doApiCallForResponse(getDataManager().addFavoriteBand(addFavoriteBandRequest), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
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
    public void attendGig(String gigId) {
        // Sends the attend request as a patch. The server's message is forwarded, but the
        // controller shows fixed text instead.
        doApiCallForResponse(getDataManager().patchAttendGig(gigId), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                BaseValue baseValue = (BaseValue) response;

                getMvpView().attendGigSuccess(baseValue.getMessage());
            }

            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                getMvpView().attendGigFailed(message);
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
                // Unfavorite results reuse the add-favorite callbacks, so the controller shows the
                // server message in an Ok dialog. A reply equal to the already-on-favorites text
                // would offer removal again.
                getMvpView().addFavoriteBandSuccess(baseValue.getMessage());
            }

            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                getMvpView().addFavoritesFailed(message);
            }
        });
    }

    /**
     * These four pass-throughs make no network call and return or store whatever the DataManager
     * holds.
     */
    @Override
    public String getSelectedLat() {
        return getDataManager().getSelectedLat();
    }

    @Override
    public String getSelectedLon() {
        return getDataManager().getSelectedLon();
    }

    @Override
    public void setSelectedLat(String selectedLat) {
        getDataManager().setSelectedLat(selectedLat);
    }

    @Override
    public void setSelectedLon(String selectedLon) {
        getDataManager().setSelectedLon(selectedLon);
    }
}
