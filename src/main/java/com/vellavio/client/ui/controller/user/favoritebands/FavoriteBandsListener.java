/*
 * Callback a list row uses to report which favorite band was tapped.
 */
package com.vellavio.client.ui.controller.user.favoritebands;

import com.vellavio.client.data.network.model.FavoriteBand.GetFavoriteBand;

public interface FavoriteBandsListener {

    void favoriteBandOnClick(GetFavoriteBand band);
}
