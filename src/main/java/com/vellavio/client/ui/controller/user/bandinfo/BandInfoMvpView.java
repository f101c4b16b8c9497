/*
 * The band info presenter reports both favorite requests through these callbacks.
 */
package com.vellavio.client.ui.controller.user.bandinfo;

import com.vellavio.client.ui.base.MvpView;

public interface BandInfoMvpView extends MvpView {
    void addFavoriteBandSuccess(String str);

    void addFavoritesFailed(String str);
}
