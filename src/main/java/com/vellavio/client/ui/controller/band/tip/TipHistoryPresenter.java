/*
 * Fetches tip history through the data manager and hands the results to the attached view. Each
 * public method passes an API call to the base class's doApiCallForResponse, together with a
 * callback. The callback casts the untyped response to the expected type and forwards it to the
 * matching view method. Both requests send failures to the same getTipHistoryFailed, so the
 * message alone does not say which request failed.
 */
package com.vellavio.client.ui.controller.band.tip;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.TipHistory.TipHistoryBandResponse;
import com.vellavio.client.data.network.model.TipHistory.TipHistoryUserResponse;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TipHistoryPresenter<V extends TipHistoryMvpView>
        extends BasePresenter<V>
        implements TipHistoryMvpPresenter<V> {

    @Inject
    public TipHistoryPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getTipHistory() {
        doApiCallForResponse(getDataManager().getTipHistoryBand(), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // Calling super first keeps AppApiCallback's own success handling ahead of the
                // view update.
                super.onSuccess(response);
                // The cast relies on getTipHistoryBand yielding a TipHistoryBandResponse; any
                // other type throws ClassCastException here.
                TipHistoryBandResponse tipHistoryBandResponse = (TipHistoryBandResponse) response;
                getMvpView().getHistorySuccess(tipHistoryBandResponse);
            }

            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                getMvpView().getTipHistoryFailed(message);
            }
        });
    }

    @Override
    public void getTipUserHistory() {
        doApiCallForResponse(getDataManager().getTipHistoryUser(), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                TipHistoryUserResponse tipHistoryUserResponse = (TipHistoryUserResponse) response;
                getMvpView().getHistoryUserSuccess(tipHistoryUserResponse);
            }

            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                getMvpView().getTipHistoryFailed(message);
            }
        });
    }
}
