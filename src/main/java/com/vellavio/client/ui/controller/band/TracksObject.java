package com.vellavio.client.ui.controller.band;

/**
 * One track of a Spotify search result, as the song search screen fills it: title, Spotify track
 * id, artist text and whether the row is ticked.
 */
public class TracksObject {

    private String title;
    private String trackId;
    private String artist;
    private boolean selected;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
