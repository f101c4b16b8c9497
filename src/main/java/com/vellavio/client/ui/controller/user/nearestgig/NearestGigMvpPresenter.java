/*
 * Presenter contract for the nearest-gig screen. It has four network actions (nearby gigs by
 * coordinates and date, adding a favorite band, a flagged search and an exact search) plus string
 * getters and setters for map state: selected coordinates, camera position, the first-map value
 * and the zoom level.
 */
package com.vellavio.client.ui.controller.user.nearestgig;

import com.vellavio.client.data.network.model.FavoriteBand.AddFavoriteBandRequest;
import com.vellavio.client.ui.base.MvpPresenter;

public interface NearestGigMvpPresenter<V extends NearestGigMvpView> extends MvpPresenter<V> {
    /**
     * Longitude comes before latitude, so callers that pass them the other way round swap the
     * coordinates.
     */
    void nearestGig(String longitude, String lattitude, String date);
    void addFavoriteBand(AddFavoriteBandRequest addFavoriteBandRequest);
    void getSearchGig(String flag, String search,String date);
    void getExactSearch(String search);
    void setSelectedLat(String lat);
    void setSelectedLon(String lon);
    String getSelectedLat();
    String getSelectedLon();
    void setCameraPosition(String cameraPosition);
    String getCameraPosition();
    void setFirstMap(String firstMap);
    String getFirstMap();
    void setZoomLevel(String zoomLevel);
    String getZoomLevel();
}
