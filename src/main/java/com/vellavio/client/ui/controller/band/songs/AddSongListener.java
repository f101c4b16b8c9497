/*
 * Callback through which a caller receives a Song to add.
 */
package com.vellavio.client.ui.controller.band.songs;

import com.vellavio.client.data.network.model.Song.Song;

public interface AddSongListener {
    void addSong(Song song);
}
