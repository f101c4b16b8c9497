// Stand-in for the kaaes Spotify Web API client (not served by Maven Central). Its calls need a token
// from Spotify sign-in, which is not rebuilt (see com.spotify.sdk.android.authentication), and the
// Spotify Web API cannot be reached here: every call fails through its Retrofit callback, on the main
// thread as Retrofit 1 answers on Android.
package kaaes.spotify.webapi.android;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import retrofit.RetrofitError;

public class SpotifyApi {

    public SpotifyApi() {
    }

    public void setAccessToken(String accessToken) {
    }

    public SpotifyService getService() {
        return (query, callback) -> new Handler(Looper.getMainLooper()).post(() -> callback.failure(
                RetrofitError.networkError(null, new IOException("The Spotify Web API is not available in this build"))));
    }
}
