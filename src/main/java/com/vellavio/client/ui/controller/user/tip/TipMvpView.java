/*
 * Callbacks through which the presenter reports a tip payment's outcome to the screen.
 */
package com.vellavio.client.ui.controller.user.tip;

import com.vellavio.client.ui.base.MvpView;

public interface TipMvpView extends MvpView {

    void addPaymentSuccess(String message);

    void addPaymentFailed(String message);
}
