/*
 * Callbacks the song screen's presenter makes into its view after the token is stored, a song is
 * added or a search returns.
 */
package com.vellavio.client.ui.controller.band;

import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.SongSearch.SongSearchResponse;
import com.vellavio.client.ui.base.MvpView;

public interface LoginActivityMvpView extends MvpView {

    void saveSuccess();

    void addSongSuccessful(BaseValue baseValue);

    void searchSuccess(SongSearchResponse songSearchResponse);
}
