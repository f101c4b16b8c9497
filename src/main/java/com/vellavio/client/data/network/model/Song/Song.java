/*
 * Server record for one song, read from JSON into private fields. Title and artist can be changed
 * locally; id and total_tip have getters only.
 */
package com.vellavio.client.data.network.model.Song;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A song of the band's list. total_tip is a whole number of dollars as text.
 */
public class Song {

    /**
     * There is no setter for the id; the value comes from the JSON that Gson reads into this
     * field.
     */
    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("artist")
    @Expose
    private String artist;

    @SerializedName("total_tip")
    @Expose
    private String totalTip;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    /**
     * Returned as text, so callers must parse it before doing arithmetic: "12" becomes 12.
     */
    public String getTotalTip() {
        return totalTip;
    }
}
