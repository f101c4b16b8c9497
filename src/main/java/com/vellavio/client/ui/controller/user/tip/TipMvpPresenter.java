/*
 * What TipController asks of its presenter: read the stored card flag and send a band tip.
 */
package com.vellavio.client.ui.controller.user.tip;

import com.vellavio.client.data.network.model.TipBand.TipBandRequest;
import com.vellavio.client.ui.base.MvpPresenter;

public interface TipMvpPresenter<V extends TipMvpView> extends MvpPresenter<V> {
    String isCard();

    void addPayment(TipBandRequest tipBandRequest);
}
