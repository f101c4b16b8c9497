/*
 * Receives the song dialog's actions: adding a typed song, updating an existing one by id, and
 * starting a Spotify search for an id.
 */
package com.vellavio.client.ui.controller.band.songs;

import com.vellavio.client.data.network.model.Song.Song;

public interface SongEventListener {

    void addSong(Song song);
    void spotifySearch(String songId);
    void updateSong(Song song, String songId);

}
