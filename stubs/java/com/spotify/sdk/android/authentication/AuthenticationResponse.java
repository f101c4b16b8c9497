// Stand-in for the Spotify authentication library's AuthenticationResponse (a sign-in service, not
// served by Maven Central). Sign-in is not rebuilt, so a response never carries an access token.
package com.spotify.sdk.android.authentication;

public class AuthenticationResponse {

    public enum Type {
        TOKEN
    }

    AuthenticationResponse() {
    }

    public String getAccessToken() {
        return null;
    }
}
