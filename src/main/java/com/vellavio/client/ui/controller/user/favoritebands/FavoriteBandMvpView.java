/*
 * The favorite band presenter reports through these callbacks: one for list results and one for
 * search results. Both requests share the single failure callback, which receives the error
 * message.
 */
package com.vellavio.client.ui.controller.user.favoritebands;

import com.vellavio.client.data.network.model.FavoriteBand.GetFavoriteBandResponse;
import com.vellavio.client.ui.base.MvpView;

public interface FavoriteBandMvpView extends MvpView {
    void getFavoriteBandSuccess(GetFavoriteBandResponse response);

    void searchFavoriteSuccess(GetFavoriteBandResponse response);

    void getFavoriteFailed(String msg);
}
