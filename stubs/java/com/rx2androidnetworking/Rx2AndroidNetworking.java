/*
 * Stand-in for Fast Android Networking's RxJava 2 API (com.rx2androidnetworking), which Maven
 * Central does not serve: a small working replacement written for this app on OkHttp, Gson and
 * RxJava 2, with only the members the app calls.
 */
package com.rx2androidnetworking;

/**
 * Starts a request for a URL; see Rx2ANRequest.Builder for what can be added.
 */
public final class Rx2AndroidNetworking {

    private Rx2AndroidNetworking() {
    }

    public static Rx2ANRequest.Builder get(String url) {
        return new Rx2ANRequest.Builder("GET", url);
    }

    public static Rx2ANRequest.Builder post(String url) {
        return new Rx2ANRequest.Builder("POST", url);
    }

    public static Rx2ANRequest.Builder patch(String url) {
        return new Rx2ANRequest.Builder("PATCH", url);
    }
}
