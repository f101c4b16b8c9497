/*
 * Stand-in for Fast Android Networking (com.androidnetworking), which Maven Central does not
 * serve: a small working replacement written for this app, with only the members it calls.
 * It holds the OkHttpClient that Rx2AndroidNetworking's requests run on.
 */
package com.androidnetworking;

import android.content.Context;

import okhttp3.OkHttpClient;

public final class AndroidNetworking {

    private static OkHttpClient sClient;

    private AndroidNetworking() {
    }

    /**
     * Every later request goes through this client (its interceptors included).
     */
    public static void initialize(Context context, OkHttpClient okHttpClient) {
        sClient = okHttpClient;
    }

    /**
     * The client given to initialize, or a plain one when the app did not initialize.
     */
    public static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }
}
