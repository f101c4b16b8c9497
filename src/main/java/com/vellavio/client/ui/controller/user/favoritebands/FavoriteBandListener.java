/*
 * Declares an empty class; the adapter reports row taps to FavoriteBandsListener, a separate type.
 */
package com.vellavio.client.ui.controller.user.favoritebands;

public class FavoriteBandListener {
}
