package com.vellavio.client.data.network;

/**
 * Keys of outside services. These are placeholders: put the real keys here for a release build.
 * The backend's URLs are written out in AppApiHelper.
 */
public final class ApiEndPoint {

    public static final String mPublishableKey = "pk_test_YOUR_PUBLISHABLE_KEY";

    public static final String mSpotifyClientId = "YOUR_SPOTIFY_CLIENT_ID";

    public static final String CloudName = "YOUR_CLOUD_NAME";
    public static final String ApiKey = "YOUR_CLOUDINARY_API_KEY";
    /** An unsigned upload preset: the app uploads with it and holds no API secret. */
    public static final String UploadPreset = "YOUR_CLOUDINARY_UPLOAD_PRESET";

    private ApiEndPoint() {
    }
}
