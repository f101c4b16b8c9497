/*
 * Declares loading the favorite band list and a band search that takes a flag and a search text.
 */
package com.vellavio.client.ui.controller.user.favoritebands;

import com.vellavio.client.ui.base.MvpPresenter;

public interface FavoriteBandMvpPresenter<V extends FavoriteBandMvpView> extends MvpPresenter<V> {
    void favoriteBand();

    void getSearchBand(String flag, String search);
}
