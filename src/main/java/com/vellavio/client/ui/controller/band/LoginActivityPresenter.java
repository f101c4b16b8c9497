/*
 * Carries the song screen's requests from the view to the DataManager and routes the results back.
 * Network actions pass a DataManager observable to the inherited doApiCallForResponse, with a
 * callback whose onSuccess casts the response and calls the matching view method. The token save
 * runs synchronously and calls saveSuccess at once. Both searches report through searchSuccess, so
 * the view cannot tell which search a reply came from.
 */
package com.vellavio.client.ui.controller.band;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.AddSong.AddSongRequest;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.SongSearch.SongSearchResponse;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LoginActivityPresenter<V extends LoginActivityMvpView> extends BasePresenter<V>
        implements LoginActivityMvpPresenter<V> {

    @Inject
    public LoginActivityPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void saveSpotifyToken(String token) {
        // Stores the token, null included, and then reports success at once; this method has no
        // failure path.
        getDataManager().setSpotifyToken(token);
        getMvpView().saveSuccess();
    }


    @Override
    public void addSong(String gigId, AddSongRequest addSongRequest) {
        doApiCallForResponse(getDataManager().addSong(gigId, addSongRequest),
                new AppApiCallback() {
                    // Calls the base callback first, then casts. A response of a type other than
                    // BaseValue would throw ClassCastException here.
                    public void onSuccess(Object response) {
                        super.onSuccess(response);
                        BaseValue baseValue = (BaseValue) response;
                        getMvpView().addSongSuccessful(baseValue);
                    }
                });
    }

    @Override
    public String getLatestGigId() {
        return getDataManager().getlatestGigId();
    }

    @Override
    public void getSearchSong(String artist) {
        // Searches by artist through getSongSearch; its results take the same path as
        // getLastSearch.
        doApiCallForResponse(getDataManager().getSongSearch(artist),
                new AppApiCallback() {
                    public void onSuccess(Object response) {
                        super.onSuccess(response);
                        SongSearchResponse songSearchResponse = (SongSearchResponse) response;
                        getMvpView().searchSuccess(songSearchResponse);
                    }
                });
    }

    @Override
    public void getLastSearch(String search, String key) {
        doApiCallForResponse(getDataManager().getLastSongSearch(search, key),
                new AppApiCallback() {
                    public void onSuccess(Object response) {
                        super.onSuccess(response);
                        SongSearchResponse songSearchResponse = (SongSearchResponse) response;
                        getMvpView().searchSuccess(songSearchResponse);
                    }
                });
    }
}
