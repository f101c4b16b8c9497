/*
 * Sends payment and tipping requests through the DataManager and pushes each outcome to the
 * attached view. Each action passes a request observable to doApiCallForResponse together with an
 * AppApiCallback. That callback's onSuccess casts the response to the expected type, and its
 * onFailResponse forwards the message. Tip, delete and save successes also write the card flag and
 * login ticket back into the DataManager before they notify the view, so getHasCard and later
 * requests see the new values. The view is fetched with getMvpView when the callback runs, not
 * when the request starts.
 */
package com.vellavio.client.ui.controller.user.payment;

import android.util.Log;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.Payment.DeletePaymentResponse;
import com.vellavio.client.data.network.model.Payment.PaymentInfoResponse;
import com.vellavio.client.data.network.model.Payment.SavePaymentRequest;
import com.vellavio.client.data.network.model.Payment.UpdatePaymentRequest;
import com.vellavio.client.data.network.model.TipBand.TipBandRequest;
import com.vellavio.client.data.network.model.TipBand.TipBandResponse;
import com.vellavio.client.data.network.model.TipSong.TipSongRequest;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PaymentPresenter <V extends PaymentMvpView> extends BasePresenter<V> implements PaymentMvpPresenter<V> {

    @Inject
    public PaymentPresenter(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public String getCardNumber() {
        return getDataManager().getCardNumber();
    }

    @Override
    public String getExpDate() {
        return getDataManager().getExpDate();
    }

    @Override
    public String getExpYear() {
        return getDataManager().getExpYear();
    }

    /**
     * Exposes the DataManager's getIsCard value under the name getHasCard. Successful tips,
     * deleteCard and saveCardInfo keep this value current.
     */
    @Override
    public String getHasCard() {
        return getDataManager().getIsCard();
    }

    @Override
    public void addPayment(TipBandRequest tipBandRequest) {
        doApiCallForResponse(getDataManager().postTipBand(tipBandRequest), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // The base callback's handling runs first. The response is then cast, and a
                // response of any other type would throw ClassCastException here.
                super.onSuccess(response);
                TipBandResponse r = (TipBandResponse)response;
                // The card flag and new token are stored before paymentSuccess, so anything the
                // view does in that callback already reads the updated state.
                getDataManager().setIsCard(r.value.getCard());
                getDataManager().setLoginTicket(r.value.getToken());
                getMvpView().paymentSuccess();
            }

            @Override
            public void onFailResponse(String msg) {
                super.onFailResponse(msg);
                getMvpView().paymentFailed(msg);
            }
        });
    }

    @Override
    public void addSongPayment(TipSongRequest tipSongRequest) {
        doApiCallForResponse(getDataManager().patchTipSong(tipSongRequest), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                // Song tips are read as the same TipBandResponse shape as band tips and update the
                // same card flag and token.
                TipBandResponse r = (TipBandResponse)response;
                getDataManager().setIsCard(r.value.getCard());
                getDataManager().setLoginTicket(r.value.getToken());
                getMvpView().paymentSuccess();
            }

            @Override
            public void onFailResponse(String msg) {
                super.onFailResponse(msg);
                getMvpView().paymentFailed(msg);
                // Only this failure path also logs the message, under the TIP FAILED tag.
                Log.d("TIP FAILED",msg);
            }
        });
    }

    @Override
    public void getPaymentInfo() {
        doApiCallForResponse(getDataManager().getPaymentInfo(), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                PaymentInfoResponse r = (PaymentInfoResponse)response;
                // The info goes to the view unchanged; nothing is stored in the DataManager.
                getMvpView().getPaymentSuccess(r);
            }

            @Override
            public void onFailResponse(String msg) {
                super.onFailResponse(msg);
                getMvpView().paymentFailed(msg);
            }
        });
    }

    @Override
    public void updatePayment(UpdatePaymentRequest updatePaymentRequest) {
        doApiCallForResponse(getDataManager().patchUpdatePayment(updatePaymentRequest), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                // Only the BaseValue's message reaches the view, and the stored card flag and
                // token stay as they were.
                BaseValue r = (BaseValue)response;
                getMvpView().updateSuccess(r.getMessage());
            }

            @Override
            public void onFailResponse(String msg) {
                super.onFailResponse(msg);
                getMvpView().paymentFailed(msg);
            }
        });

    }

    @Override
    public void deleteCard() {
        doApiCallForResponse(getDataManager().patchDeleteCard(), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                DeletePaymentResponse d = (DeletePaymentResponse)response;
                // The stored card flag is set from the server's response rather than forced off,
                // so it follows whatever the delete response reports.
                getDataManager().setIsCard(d.value.getIsCard());
                getDataManager().setLoginTicket(d.value.getToken());
                getMvpView().deleteCardSuccess(d);
            }

            @Override
            public void onFailResponse(String msg) {
                super.onFailResponse(msg);
                getMvpView().deleteCardFailed(msg);
            }
        });
    }

    @Override
    public void saveCardInfo(SavePaymentRequest savePaymentRequest) {
        doApiCallForResponse(getDataManager().postSaveCard(savePaymentRequest), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                // Saving a card expects the same DeletePaymentResponse shape and reports through
                // deleteCardSuccess and deleteCardFailed, so the view handles save and delete
                // outcomes in the same callbacks.
                DeletePaymentResponse d=  (DeletePaymentResponse)response;
                getDataManager().setIsCard(d.value.getIsCard());
                getDataManager().setLoginTicket(d.value.getToken());
                getMvpView().deleteCardSuccess(d);
            }

            @Override
            public void onFailResponse(String msg) {
                super.onFailResponse(msg);
                getMvpView().deleteCardFailed(msg);
            }
        });
    }
}
