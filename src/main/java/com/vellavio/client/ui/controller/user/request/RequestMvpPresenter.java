/*
 * Actions the request screen asks of its presenter: add a band to favorites or remove it, each
 * taking a ready request body.
 */
package com.vellavio.client.ui.controller.user.request;

import com.vellavio.client.data.network.model.FavoriteBand.AddFavoriteBandRequest;
import com.vellavio.client.data.network.model.FavoriteBand.UnfavoriteBandRequest;
import com.vellavio.client.ui.base.MvpPresenter;

public interface RequestMvpPresenter<V extends RequestMvpView> extends MvpPresenter<V> {

    void addFavoriteBand(AddFavoriteBandRequest addFavoriteBandRequest);

    void unfavoriteBand(UnfavoriteBandRequest unfavoriteBandRequest);
}
