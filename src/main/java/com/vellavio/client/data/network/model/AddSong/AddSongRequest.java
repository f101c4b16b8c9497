/*
 * Gson serializes this request as a songs array. Callers fill it through addSong, and a request
 * never filled sends an empty array.
 */
package com.vellavio.client.data.network.model.AddSong;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellavio.client.data.network.model.Song.Song;

import java.util.ArrayList;
import java.util.List;

public class AddSongRequest {

    @Expose
    @SerializedName("songs")
    List<Song>songs=new ArrayList<>();

    public void addSong(Song song){
        songs.add(song);
    }
}
