/*
 * Drives the nearest-gig screen by turning view requests into data-manager calls. Each network
 * method hands the data manager's request to the inherited doApiCallForResponse together with an
 * AppApiCallback. That callback first lets the base callback handle the event, then casts the
 * response and forwards it to the matching view method. The map-state accessors keep no state of
 * their own and only read or write through the data manager, so their values last as long as the
 * data manager keeps them.
 */
package com.vellavio.client.ui.controller.user.nearestgig;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.FavoriteBand.AddFavoriteBandRequest;
import com.vellavio.client.data.network.model.NearestGig.NearestGigResponse;
import com.vellavio.client.data.network.model.NearestGig.NearestGigSearchResponse;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class NearestGigPresenter<V extends NearestGigMvpView> extends BasePresenter<V>
        implements NearestGigMvpPresenter<V> {

    @Inject
    public NearestGigPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void nearestGig(String longitude, String lattitude, String date) {
        // The coordinates go to the data manager in longitude, latitude order, the same order this
        // method receives them.
        doApiCallForResponse(
                getDataManager().getNearestGig(longitude, lattitude, date),
                new AppApiCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        super.onSuccess(response);
                        // The cast assumes this request yields a NearestGigResponse; any other
                        // type throws ClassCastException here, before the view is told anything.
                        NearestGigResponse nearestGigResponse = (NearestGigResponse) response;
                        // The queried coordinates are saved only after a successful response and
                        // before the view is notified. Anything that reads them from the data
                        // manager during nearestGigSuccess therefore already sees the new values.
                        getDataManager().setLat(lattitude);
                        getDataManager().setLon(longitude);
                        getMvpView().nearestGigSuccess(nearestGigResponse);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        // The view gets the fixed text "Error!" rather than the throwable's
                        // message.
                        getMvpView().nearestGigFailed("Error!");
                    }
                }
        );
    }

    @Override
    public void addFavoriteBand(AddFavoriteBandRequest addFavoriteBandRequest) {
        // Only success is forwarded. On failure just the base callback's own handling runs, and
        // the view is not called.
        doApiCallForResponse(
                getDataManager().addFavoriteBand(addFavoriteBandRequest),
                new AppApiCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        super.onSuccess(response);
                        getMvpView().addFavoriteBandSuccess();
                    }
                }
        );
    }

    @Override
    public void getSearchGig(String flag, String search, String date) {
        doApiCallForResponse(
                getDataManager().getSearchGig(flag, search, date),
                new AppApiCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        super.onSuccess(response);
                        // Search results share the NearestGigResponse type with the coordinate
                        // query but go to a separate view method, so the view can tell the two
                        // apart.
                        NearestGigResponse data = (NearestGigResponse) response;
                        getMvpView().nearestGigSearchSuccess(data);
                    }
                    @Override
                    public void onFailResponse(String message) {
                        super.onFailResponse(message);
                        getMvpView().nearestGigSearchFailed(message);
                    }
                }
        );
    }

    @Override
    public void getExactSearch(String search) {
        doApiCallForResponse(
                getDataManager().getExactSearch(search),
                new AppApiCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        super.onSuccess(response);
                        // The exact search is the one request whose response is cast to
                        // NearestGigSearchResponse.
                        NearestGigSearchResponse nearestGigResponse = (NearestGigSearchResponse) response;
                        getMvpView().exactSearchSuccess(nearestGigResponse);
                    }

                    @Override
                    public void onFailResponse(String message) {
                        super.onFailResponse(message);
                        getMvpView().exactSearchFail(message);
                    }
                }
        );
    }

    /**
     * Selected coordinates are stored as strings exactly as given; no parsing or range check
     * happens here.
     */
    @Override
    public void setSelectedLat(String lat) {
        getDataManager().setSelectedLat(lat);
    }

    @Override
    public void setSelectedLon(String lon) {
        getDataManager().setSelectedLon(lon);
    }

    @Override
    public String getSelectedLat() {
        return getDataManager().getSelectedLat();
    }

    @Override
    public String getSelectedLon() {
        return getDataManager().getSelectedLon();
    }

    @Override
    public void setCameraPosition(String cameraPosition) {
        getDataManager().setCameraPosition(cameraPosition);
    }

    @Override
    public String getCameraPosition() {
        return getDataManager().getCameraPosition();
    }

    @Override
    public void setFirstMap(String firstMap) {
        getDataManager().setFirstMap(firstMap);
    }

    @Override
    public String getFirstMap() {
        return getDataManager().getFirstMap();
    }

    @Override
    public void setZoomLevel(String zoomLevel) {
        getDataManager().setZoomLevel(zoomLevel);
    }

    @Override
    public String getZoomLevel() {
        return getDataManager().getZoomLevel();
    }
}
