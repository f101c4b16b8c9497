/*
 * Operations the payment screen can ask of its presenter: tipping a band or a song, loading,
 * updating or deleting the saved card, and saving new card details. Each of these reports back
 * through the PaymentMvpView callbacks instead of a return value. The four String getters return
 * card values directly.
 */
package com.vellavio.client.ui.controller.user.payment;

import com.vellavio.client.data.network.model.Payment.SavePaymentRequest;
import com.vellavio.client.data.network.model.Payment.UpdatePaymentRequest;
import com.vellavio.client.data.network.model.TipBand.TipBandRequest;
import com.vellavio.client.data.network.model.TipSong.TipSongRequest;
import com.vellavio.client.ui.base.MvpPresenter;

public interface PaymentMvpPresenter<V extends PaymentMvpView> extends MvpPresenter<V> {

    void addPayment(TipBandRequest tipBandRequest);

    void addSongPayment(TipSongRequest tipSongRequest);

    void getPaymentInfo();

    void updatePayment(UpdatePaymentRequest updatePaymentRequest);

    void deleteCard();

    void saveCardInfo(SavePaymentRequest savePaymentRequest);

    String getCardNumber();

    String getExpDate();

    String getExpYear();

    String getHasCard();
}
