/*
 * Holds the "track" array of a song search, each element read as an ArtistCredit.
 */
package com.vellavio.client.data.network.model.SongSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Artist {


    /**
     * Initialised empty and the class has a no-argument constructor, so a reply with no "track"
     * key leaves an empty list rather than null.
     */
    @SerializedName("track")
    @Expose
    private ArrayList<ArtistCredit> track = new ArrayList<>();

    public ArrayList<ArtistCredit> getTrack() {
        return track;
    }

    public void setTrack(ArrayList<ArtistCredit> track) {
        this.track = track;
    }
}
