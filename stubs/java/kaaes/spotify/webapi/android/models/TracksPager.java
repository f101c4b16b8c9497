// Stand-in for the kaaes Spotify Web API model TracksPager (not served by Maven Central): the fields
// the app reads.
package kaaes.spotify.webapi.android.models;

public class TracksPager {
    public Pager<Track> tracks;
}
