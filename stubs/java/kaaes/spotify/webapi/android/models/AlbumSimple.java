// Stand-in for the kaaes Spotify Web API model AlbumSimple (not served by Maven Central): the field the
// app reads.
package kaaes.spotify.webapi.android.models;

public class AlbumSimple {
    public String name;
}
