/*
 * Callback for asking that the band with the given id be marked as a favorite.
 */
package com.vellavio.client.ui.controller.user.nearestgig;

public interface AddFavoriteBandListener {
    void addFavorite(String bandId);
}
