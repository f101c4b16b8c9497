/*
 * Song-request reply: its "value" object holds a "songs" array that Gson reads into RequestSong
 * entries.
 */
package com.vellavio.client.data.network.model.RequestSong;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

import java.util.List;

public class RequestSongResponse extends BaseValue {

    @SerializedName("value")
    @Expose
    public Value value;

    /**
     * Static nested, so it can be created on its own, with no enclosing RequestSongResponse
     * instance.
     */
    public static class Value{

        /**
         * Package-private with no setter; null when the reply has no "songs" key.
         */
        @SerializedName("songs")
        @Expose
        List<RequestSong> songs;

        public List<RequestSong> getSongs() {
            return songs;
        }
    }
}
