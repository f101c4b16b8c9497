/*
 * Wraps the "songs" array of upcoming requests for UpcomingRequestResponse.
 */
package com.vellavio.client.data.network.model.UpcomingRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpcomingSongs {

    @SerializedName("songs")
    @Expose
    private List<UpcomingRequest> songs = null;

    public List<UpcomingRequest> getSongs() {
        return songs;
    }

    public void setSongs(List<UpcomingRequest> songs) {
        this.songs = songs;
    }
}
