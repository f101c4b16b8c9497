// Stand-in for the kaaes Spotify Web API model Pager (not served by Maven Central): the fields the app
// reads.
package kaaes.spotify.webapi.android.models;

import java.util.List;

public class Pager<T> {
    public List<T> items;
}
