/*
 * Presenter side of the request-song screen: one call loads the songs for a given id.
 */
package com.vellavio.client.ui.controller.user.request.RequestSong;

import com.vellavio.client.ui.base.MvpPresenter;

public interface RequestSongMvpPresenter<V extends RequestSongMvpView> extends MvpPresenter<V> {

    void getRequestSong(String gigId);

}
