/*
 * Callbacks the payment screen implements to receive presenter outcomes: tip and lookup success or
 * failure, update and save messages, and the delete-card result. Every failure arrives as a
 * message string.
 */
package com.vellavio.client.ui.controller.user.payment;

import com.vellavio.client.data.network.model.Payment.DeletePaymentResponse;
import com.vellavio.client.data.network.model.Payment.PaymentInfoResponse;
import com.vellavio.client.ui.base.MvpView;

public interface PaymentMvpView extends MvpView {

    void paymentSuccess();

    void paymentFailed(String msg);

    void getPaymentSuccess(PaymentInfoResponse response);

    void updateSuccess(String msg);

    void savePaymentSuccess(String msg);

    void deleteCardSuccess(DeletePaymentResponse response);

    void deleteCardFailed(String msg);

}
