/*
 * Callbacks through which the presenter returns band details, a failure message or an update
 * confirmation to the screen.
 */
package com.vellavio.client.ui.controller.band.accountinfo;

import com.vellavio.client.data.network.model.BandDetails.BandDetailsResponse;
import com.vellavio.client.ui.base.MvpView;

public interface AccountInfoMvpView extends MvpView {

     void getBandDetailsSuccess(BandDetailsResponse data);

     void getBandDetailsFailed(String message);

     void updateBandSuccess(String message);

}
