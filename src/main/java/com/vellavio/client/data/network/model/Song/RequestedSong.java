package com.vellavio.client.data.network.model.Song;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The title of a song that fans have requested.
 */
public class RequestedSong {

    @SerializedName("title")
    @Expose
    private String song;

    public String getSong() {
        return song;
    }
}
