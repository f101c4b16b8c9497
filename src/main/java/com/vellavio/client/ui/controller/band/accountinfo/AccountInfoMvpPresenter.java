/*
 * Declares the presenter operations for the band account-info screen: fetching and updating band
 * details and reading the stored band id and profile picture.
 */
package com.vellavio.client.ui.controller.band.accountinfo;

import com.vellavio.client.data.network.model.BandDetails.UpdateBandRequest;
import com.vellavio.client.ui.base.MvpPresenter;

public interface AccountInfoMvpPresenter<V extends AccountInfoMvpView>
        extends MvpPresenter<V> {

     void getBandDetails(String bandId);

     void updateAboutBand(UpdateBandRequest data);

     String getBandId();

     String getProfilePicture();

}
