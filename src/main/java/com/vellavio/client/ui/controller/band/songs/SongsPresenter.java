/*
 * Connects the songs screen to the data layer. Each request method passes an observable from
 * DataManager to doApiCallForResponse, together with an AppApiCallback. That callback casts the
 * untyped response to the expected model and forwards it to the attached view. The getters read
 * stored values from DataManager without any request. A view must be attached before responses
 * arrive, because the callbacks use getMvpView() directly. Only getSongs overrides the failure
 * path; the other requests leave failures to the base callback.
 */
package com.vellavio.client.ui.controller.band.songs;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.network.AppApiCallback;
import com.vellavio.client.data.network.model.AddSong.AddSongRequest;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.Song.RequestedSongResponse;
import com.vellavio.client.data.network.model.Song.SongResponse;
import com.vellavio.client.data.network.model.Song.UpdateSongRequest;
import com.vellavio.client.data.network.model.SongSearch.SongSearchResponse;
import com.vellavio.client.ui.base.BasePresenter;
import com.vellavio.client.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SongsPresenter<V extends SongsMvpView> extends BasePresenter<V> implements SongsMvpPresenter<V> {
    @Inject
    public SongsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getSongs(String gigId) {

        // The songs requested are those of the band id stored in DataManager, not a gig.
        doApiCallForResponse(getDataManager().getSongs(getDataManager().getBandId()), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                // The cast depends on the songs request producing a SongResponse; any other type
                // would throw ClassCastException here.
                SongResponse songResponse = (SongResponse) response;
                getMvpView().getSongs(songResponse);
            }

            @Override
            public void onFailResponse(String message) {
                super.onFailResponse(message);
                // The message is passed through unchanged, and the view decides how to show it.
                getMvpView().getSongsFailed(message);
            }
        });
    }

    @Override
    public void addSong(String gigId, AddSongRequest addSongRequest) {
        // Here the caller's gig id is sent with the request, together with the request body.
        doApiCallForResponse(getDataManager().addSong(gigId, addSongRequest), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                BaseValue baseValue = (BaseValue) response;
                getMvpView().addSongSuccessful(baseValue);
            }
        });
    }

    @Override
    public String getLatestGigId() {
        // Both gig getters read stored values, so they return at once with no network call.
        return getDataManager().getlatestGigId();
    }

    @Override
    public long getLatestGigDate() {
        return getDataManager().getLatestGigDate();
    }

    @Override
    public void deleteSong(String songId) {
        doApiCallForResponse(getDataManager().patchDeleteSong(songId), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                // The view receives the whole BaseValue from the delete call.
                getMvpView().deleteSongSuccess((BaseValue) response);
            }
        });
    }

    @Override
    public void updateSong(UpdateSongRequest song, String songId) {
        doApiCallForResponse(getDataManager().patchUpdateSong(song, songId), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                BaseValue baseValue = (BaseValue) response;
                // Only the message text reaches the view; the rest of the BaseValue is dropped.
                getMvpView().updateSongSuccess(baseValue.getMessage());
            }
        });
    }

    @Override
    public void getRequestedSong() {
        doApiCallForResponse(getDataManager().getRequestedSong(), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                RequestedSongResponse requestedSongResponse = (RequestedSongResponse) response;
                getMvpView().getRequestedSongSuccess(requestedSongResponse);
            }
        });
    }

    @Override
    public void getLastSearch(String search, String key) {
        // Both arguments go to DataManager as given, and the results come back through
        // searchSuccess.
        doApiCallForResponse(getDataManager().getLastSongSearch(search, key), new AppApiCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                SongSearchResponse songSearchResponse = (SongSearchResponse) response;
                getMvpView().searchSuccess(songSearchResponse);
            }
        });
    }

    @Override
    public String getUsername() {
        return getDataManager().getUsername();
    }

    @Override
    public String getBandname() {
        return getDataManager().getBandName();
    }
}
