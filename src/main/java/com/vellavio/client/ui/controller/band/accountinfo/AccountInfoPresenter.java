/*
 * Serves the band account-info screen by issuing API calls through the data manager and routing
 * each outcome to the attached view. Both network methods pass the data manager's request to
 * doApiCallForResponse with a callback. That callback first runs the base callback's behaviour,
 * then casts the result to the expected model and hands it to the view. Failures of both the fetch
 * and the update are reported through getBandDetailsFailed. The band id and profile picture link
 * come straight from the data manager without a network call.
 */
package com.vellavio.client.ui.controller.band.accountinfo;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.BandDetails.BandDetailsResponse;
import com.vellavio.client.data.network.model.BandDetails.UpdateBandRequest;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AccountInfoPresenter<V extends AccountInfoMvpView> extends BasePresenter<V>
        implements AccountInfoMvpPresenter<V> {

    @Inject
    public AccountInfoPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
    @Override
    public void getBandDetails(String bandId) {
        doApiCallForResponse(getDataManager().getBandDetails(bandId), new AppApiCallback() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // The cast relies on getBandDetails producing a BandDetailsResponse; any other
                // result type would throw ClassCastException here.
                BandDetailsResponse response = (BandDetailsResponse) data;
                getMvpView().getBandDetailsSuccess(response);
            }

            @Override
            public void onFailResponse(String failedMessage) {
                super.onFailResponse(failedMessage);
                getMvpView().getBandDetailsFailed(failedMessage);
            }

        });
    }

    @Override
    public void updateAboutBand(UpdateBandRequest updateBandRequest) {
        doApiCallForResponse(getDataManager().patchAboutBand( updateBandRequest), new AppApiCallback() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                BaseValue response = (BaseValue) data;
                getMvpView().updateBandSuccess(response.getMessage());
            }

            @Override
            public void onFailResponse(String failedMessage) {
                super.onFailResponse(failedMessage);
                // Update failures reuse getBandDetailsFailed because the view interface declares
                // no separate callback for a failed update.
                getMvpView().getBandDetailsFailed(failedMessage);
            }
        });
    }

    @Override
    public String getBandId() {
        return getDataManager().getBandId();
    }

    @Override
    public String getProfilePicture() {
        return getDataManager().getProfilePictureLink();
    }
}
