/*
 * Presenter side of the popular-requests screen, with one call that starts the song load.
 */
package com.vellavio.client.ui.controller.band.requests.popular;

import com.vellavio.client.ui.base.MvpPresenter;

public interface PopularRequestMvpPresenter<V extends PopularRequestMvpView> extends MvpPresenter<V> {
    void getPopularRequestSongs();
}
