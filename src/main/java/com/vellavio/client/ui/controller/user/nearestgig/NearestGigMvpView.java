/*
 * Callbacks the nearest-gig presenter uses to report results. The coordinate query and the flagged
 * search both deliver a NearestGigResponse, while the exact search delivers a
 * NearestGigSearchResponse. Failures arrive as message strings, and adding a favorite has only a
 * success callback.
 */
package com.vellavio.client.ui.controller.user.nearestgig;

import com.vellavio.client.data.network.model.NearestGig.NearestGigResponse;
import com.vellavio.client.data.network.model.NearestGig.NearestGigSearchResponse;
import com.vellavio.client.ui.base.MvpView;

public interface NearestGigMvpView extends MvpView{
    void nearestGigSuccess(NearestGigResponse gigResponse);
    void nearestGigFailed(String message);
    void addFavoriteBandSuccess();
    void nearestGigSearchSuccess(NearestGigResponse gigResponse);
    void nearestGigSearchFailed(String message);
    void exactSearchSuccess(NearestGigSearchResponse nearestGigResponse);
    void exactSearchFail(String error);
}
