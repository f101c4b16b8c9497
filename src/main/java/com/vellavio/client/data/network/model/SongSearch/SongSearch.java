/*
 * Wraps the "trackmatches" object of a search result and adds a selected flag that no JSON key
 * names.
 */
package com.vellavio.client.data.network.model.SongSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SongSearch {

    @SerializedName("trackmatches")
    @Expose
    private Artist trackMatches;

    private boolean selected;

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Artist getTrackMatches() {
        return trackMatches;
    }

    public void setTrackMatches(Artist trackMatches) {
        this.trackMatches = trackMatches;
    }


}
