/*
 * Song-list reply: "value" is an object whose "songs" array Gson maps into Song entries, read as
 * value.getSongs().
 */
package com.vellavio.client.data.network.model.Song;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Base.BaseValue;

import java.util.List;

public class SongResponse extends BaseValue {

    @SerializedName("value")
    @Expose
    public Value value;


    public static class Value {

        /**
         * Package-private with no setter; null when the reply has no "songs" key.
         */
        @SerializedName("songs")
        @Expose
        List<Song> songs;

        public List<Song> getSongs() {
            return songs;
        }
    }


}
