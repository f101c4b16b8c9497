/*
 * Contract the gig details screen calls into. The four network methods answer later through
 * GigDetailsMvpView callbacks, and GigDetailsPresenter reports unfavoriteBand through the
 * add-favorite callbacks. The lat/lon methods get and set a selected coordinate as strings kept in
 * the DataManager.
 */
package com.vellavio.client.ui.controller.user.gigdetails;

import com.vellavio.client.data.network.model.FavoriteBand.AddFavoriteBandRequest;
import com.vellavio.client.data.network.model.FavoriteBand.UnfavoriteBandRequest;
import com.vellavio.client.ui.base.MvpPresenter;

public interface GigDetailsMvpPresenter<V extends GigDetailsMvpView> extends MvpPresenter<V> {
     void getGigDetails(String gigId);
     void addFavoriteBand(AddFavoriteBandRequest addFavoriteBandRequest);
     void attendGig(String gigId);
     void unfavoriteBand(UnfavoriteBandRequest unfavoriteBandRequest);

     String getSelectedLat();

     String getSelectedLon();

     void setSelectedLat( String selectedLat);
     void setSelectedLon( String selectedLon);

}
