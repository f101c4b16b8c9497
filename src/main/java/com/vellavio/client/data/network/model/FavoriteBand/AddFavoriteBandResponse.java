/*
 * Declares no fields and extends nothing, so it maps no response data.
 */
package com.vellavio.client.data.network.model.FavoriteBand;

public class AddFavoriteBandResponse {
}
