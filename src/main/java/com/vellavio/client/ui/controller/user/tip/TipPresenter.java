/*
 * Connects TipController to DataManager. isCard reads the stored flag, and addPayment posts the
 * tip request through doApiCallForResponse. On success, the response's card flag and token replace
 * the stored ones before the view is told, so later isCard calls see the new value. On failure the
 * message, null included, passes through to addPaymentFailed.
 */
package com.vellavio.client.ui.controller.user.tip;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.TipBand.TipBandRequest;
import com.vellavio.client.data.network.model.TipBand.TipBandResponse;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TipPresenter<V extends TipMvpView> extends BasePresenter<V> implements TipMvpPresenter<V> {
    @Inject
    public TipPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String isCard() {
       return getDataManager().getIsCard();
    }

    @Override
    public void addPayment(TipBandRequest tipBandRequest) {
        doApiCallForResponse(getDataManager().postTipBand(
                tipBandRequest
        ), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                // Assumes postTipBand yields a TipBandResponse; any other type throws
                // ClassCastException here.
                TipBandResponse baseValue = (TipBandResponse) response;
                getDataManager().setIsCard(baseValue.value.getCard());
                getDataManager().setLoginTicket(baseValue.value.getToken());
                getMvpView().addPaymentSuccess(baseValue.getMessage());
            }

            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                getMvpView().addPaymentFailed(message);
            }
        });
    }
}
