/*
 * Operations the songs screen can ask of its presenter. The void methods start network requests
 * for listing, adding, updating, deleting and searching songs, and report back through V. The
 * getters return stored gig, user and band values.
 */
package com.vellavio.client.ui.controller.band.songs;

import com.vellavio.client.data.network.model.AddSong.AddSongRequest;
import com.vellavio.client.data.network.model.Song.UpdateSongRequest;
import com.vellavio.client.ui.base.MvpPresenter;

public interface SongsMvpPresenter<V extends SongsMvpView> extends MvpPresenter<V> {

    void getSongs(String gigId);

    void addSong(String gigId, AddSongRequest addSongRequest);

    String getLatestGigId();

    long getLatestGigDate();

    void deleteSong(String songId);

    void updateSong(UpdateSongRequest song, String songId);

    void getRequestedSong();

    void getLastSearch(String search, String key);

    String getUsername();

    String getBandname();
}
