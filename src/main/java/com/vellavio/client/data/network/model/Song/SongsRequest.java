/*
 * Request body carrying a list of songs under the "songs" key.
 */
package com.vellavio.client.data.network.model.Song;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The list starts empty rather than null, so serializing a fresh instance writes "songs": []
 * instead of dropping the key.
 */
public class SongsRequest {

    /**
     * Model for song request.
     */

    @SerializedName("songs")
    @Expose
    private List<Song> songs = new ArrayList<>();
}
