/*
 * Adds the song screen's actions to the base presenter contract: storing the token, adding a song
 * to a gig, the latest gig id, and two searches.
 */
package com.vellavio.client.ui.controller.band;

import com.vellavio.client.data.network.model.AddSong.AddSongRequest;
import com.vellavio.client.ui.base.MvpPresenter;

public interface LoginActivityMvpPresenter<V extends LoginActivityMvpView> extends MvpPresenter<V> {

    void saveSpotifyToken(String token);

    void addSong(String gigId, AddSongRequest addSongRequest);

    String getLatestGigId();

    void getSearchSong(String artist);

    void getLastSearch(String search, String key);
}
