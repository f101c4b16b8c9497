/*
 * Top level of a song-search reply: the "results" object, read into SongSearch, leads on to
 * trackmatches and then the track list.
 */
package com.vellavio.client.data.network.model.SongSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SongSearchResponse {


    @SerializedName("results")
    @Expose
    private SongSearch results;

    public SongSearch getResults() {
        return results;
    }

    public void setResults(SongSearch results) {
        this.results = results;
    }
}
