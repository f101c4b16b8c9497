/*
 * View contract for tip-history results: one success callback per response type, band or user,
 * plus one failure callback that both requests share.
 */
package com.vellavio.client.ui.controller.band.tip;

import com.vellavio.client.data.network.model.TipHistory.TipHistoryBandResponse;
import com.vellavio.client.data.network.model.TipHistory.TipHistoryUserResponse;
import com.vellavio.client.ui.base.MvpView;

public interface TipHistoryMvpView extends MvpView {

    void getHistorySuccess(TipHistoryBandResponse response);

    void getHistoryUserSuccess(TipHistoryUserResponse response);

    void getTipHistoryFailed(String message);
}
