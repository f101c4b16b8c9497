// Stand-in for the kaaes Spotify Web API client's SpotifyService (not served by Maven Central); see
// SpotifyApi for how it answers.
package kaaes.spotify.webapi.android;

import kaaes.spotify.webapi.android.models.TracksPager;

import retrofit.Callback;

public interface SpotifyService {
    void searchTracks(String q, Callback<TracksPager> callback);
}
