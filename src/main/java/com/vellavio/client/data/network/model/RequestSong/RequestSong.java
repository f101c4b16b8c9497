/*
 * One song entry in a song-request reply, mapping tip, artist, title, "_id" and "isPlaying" from
 * JSON; it has only getters, so its values come from parsing.
 */
package com.vellavio.client.data.network.model.RequestSong;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestSong {
    /**
     * Model for song.
     */


    @SerializedName("tip")
    @Expose
    private String tip;

    /**
     * Artist name as sent in the reply; null if the key is absent.
     */
    @SerializedName("artist")
    @Expose
    private String artist;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The reply's "_id" key is stored as songId; renaming the field keeps that mapping.
     */
    @SerializedName("_id")
    @Expose
    private String songId;

    /**
     * Primitive boolean: a reply without "isPlaying" yields false, not null.
     */
    @Expose
    @SerializedName("isPlaying")
    private boolean isPlaying;

    public String getTip() {
        return tip;
    }


    public String getArtist() {
        return artist;
    }


    public String getTitle() {
        return title;
    }


    public String getSongId() {
        return songId;
    }

    public boolean isPlaying() {
        return isPlaying;
    }
}
