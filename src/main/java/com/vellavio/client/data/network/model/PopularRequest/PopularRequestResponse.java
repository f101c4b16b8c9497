/*
 * Popular-requests reply whose "value" object wraps a "songs" array of Song entries, reached as
 * getValue().getSongs().
 */
package com.vellavio.client.data.network.model.PopularRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;
import com.vellavio.client.data.network.model.Song.Song;

import java.util.List;

public class PopularRequestResponse extends BaseValue {

    @SerializedName("value")
    @Expose
    public Response value;

    public Response getValue() {
        return value;
    }

    /**
     * Has no setters, so only Gson fills songs; getSongs returns null when the "songs" key is
     * missing.
     */
    public class Response{
        @SerializedName("songs")
        @Expose
        private List<Song> songs;

        public List<Song> getSongs() {
            return songs;
        }
    }

}
