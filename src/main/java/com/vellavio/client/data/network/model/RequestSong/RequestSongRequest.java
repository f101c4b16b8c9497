/*
 * Empty request model for song requests; it declares no fields.
 */
package com.vellavio.client.data.network.model.RequestSong;

public class RequestSongRequest {
}
