// Stand-in for the Spotify authentication library's AuthenticationRequest (a sign-in service, not
// served by Maven Central). Sign-in is not rebuilt, so nothing reads the request and the builder keeps
// none of its values.
package com.spotify.sdk.android.authentication;

public class AuthenticationRequest {

    private AuthenticationRequest() {
    }

    public static class Builder {

        public Builder(String clientId, AuthenticationResponse.Type responseType, String redirectUri) {
        }

        public Builder setShowDialog(boolean showDialog) {
            return this;
        }

        public Builder setScopes(String[] scopes) {
            return this;
        }

        public AuthenticationRequest build() {
            return new AuthenticationRequest();
        }
    }
}
