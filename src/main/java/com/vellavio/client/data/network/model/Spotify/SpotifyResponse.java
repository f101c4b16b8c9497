/*
 * Reply model with no fields, so parsing JSON into it keeps no data.
 */
package com.vellavio.client.data.network.model.Spotify;

public class SpotifyResponse {
}
