/*
 * Requested-songs reply whose "value" is a JSON array read straight into a list of RequestedSong,
 * unlike SongResponse, where "value" is an object wrapping "songs".
 */
package com.vellavio.client.data.network.model.Song;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

import java.util.List;

public class RequestedSongResponse extends BaseValue {

    /**
     * Public and settable, so callers may replace the list after parsing.
     */
    @SerializedName("value")
    @Expose
    public List<RequestedSong> value;

    public List<RequestedSong> getValue() {
        return value;
    }

    public void setValue(List<RequestedSong> value) {
        this.value = value;
    }
}
