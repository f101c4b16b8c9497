/*
 * Declares the two favorite actions a band info view can trigger, add and unfavorite, each taking
 * its own request object.
 */
package com.vellavio.client.ui.controller.user.bandinfo;

import com.vellavio.client.data.network.model.FavoriteBand.AddFavoriteBandRequest;
import com.vellavio.client.data.network.model.FavoriteBand.UnfavoriteBandRequest;
import com.vellavio.client.ui.base.MvpPresenter;

public interface BandInfoMvpPresenter<V extends BandInfoMvpView> extends MvpPresenter<V> {
    void addFavoriteBand(AddFavoriteBandRequest request);

    void unfavoriteBand(UnfavoriteBandRequest request);
}
