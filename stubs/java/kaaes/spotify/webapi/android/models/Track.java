// Stand-in for the kaaes Spotify Web API model Track (not served by Maven Central): the fields the app
// reads.
package kaaes.spotify.webapi.android.models;

public class Track {
    public String id;
    public String name;
    public AlbumSimple album;
}
