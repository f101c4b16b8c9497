/*
 * Presenter contract offering two tip-history requests, one for a band and one for a user.
 */
package com.vellavio.client.ui.controller.band.tip;

import com.vellavio.client.ui.base.MvpPresenter;

public interface TipHistoryMvpPresenter<V extends TipHistoryMvpView> extends MvpPresenter<V> {

    void getTipHistory();

    void getTipUserHistory();
}
