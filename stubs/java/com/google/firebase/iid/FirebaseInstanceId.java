// Stand-in for Firebase's instance id (firebase-iid up to 18.x is not served by Maven Central; the
// served versions need AndroidX). getInstance() takes no Context and none can be reached without
// Firebase's own start-up, so the token is a random UUID made once per process and kept in a static;
// each start of the app is a fresh install to the backend.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String mToken = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return mToken;
    }
}
