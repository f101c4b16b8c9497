// Stand-in for the Spotify authentication library's AuthenticationClient (a sign-in service, not
// served by Maven Central). Sign-in is not rebuilt: no login screen opens, and every activity result
// reads as an empty response without an access token.
package com.spotify.sdk.android.authentication;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class AuthenticationClient {

    private AuthenticationClient() {
    }

    public static void openLoginActivity(Activity contextActivity, int requestCode, AuthenticationRequest request) {
        Log.w("AuthenticationClient", "Spotify sign-in is not available in this build");
    }

    public static AuthenticationResponse getResponse(int resultCode, Intent intent) {
        return new AuthenticationResponse();
    }
}
