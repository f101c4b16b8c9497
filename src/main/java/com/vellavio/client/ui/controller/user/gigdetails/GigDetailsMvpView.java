/*
 * Callbacks a GigDetailsMvpPresenter uses to report network results to the screen, one success and
 * one failure method for each request kind. The favorite pair also carries unfavorite results, and
 * GigDetailsController shows a null failure message as a network failure.
 */
package com.vellavio.client.ui.controller.user.gigdetails;

import com.vellavio.client.data.network.model.GigDetails.GigDetailsResponse;
import com.vellavio.client.ui.base.MvpView;

public interface GigDetailsMvpView extends MvpView {
    void gigDetailsSuccess(GigDetailsResponse response);
    void gigDetailsFailed(String message);
    void addFavoriteBandSuccess(String message);
    void addFavoritesFailed(String message);
    void attendGigSuccess(String message);
    void attendGigFailed(String message);

}
