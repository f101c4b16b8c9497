/*
 * Callbacks the presenter uses to hand song request results back to the screen. Each one receives
 * either the response model or a message string. Only the song list request has a failure callback
 * in this interface.
 */
package com.vellavio.client.ui.controller.band.songs;

import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.Song.RequestedSongResponse;
import com.vellavio.client.data.network.model.Song.SongResponse;
import com.vellavio.client.data.network.model.SongSearch.SongSearchResponse;
import com.vellavio.client.ui.base.MvpView;

public interface SongsMvpView extends MvpView {

    void getSongs(SongResponse songResponse);

    void getSongsFailed(String message);

    void addSongSuccessful(BaseValue baseValue);

    void deleteSongSuccess(BaseValue baseValue);

    void updateSongSuccess(String message);

    void getRequestedSongSuccess(RequestedSongResponse requestedSongResponse);

    void searchSuccess(SongSearchResponse songSearchResponse);
}
