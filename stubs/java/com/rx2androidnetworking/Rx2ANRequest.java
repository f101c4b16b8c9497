/*
 * Stand-in for Fast Android Networking's RxJava 2 request (com.rx2androidnetworking), which Maven
 * Central does not serve: a small working replacement written for this app on OkHttp, Gson and
 * RxJava 2, with only the members the app calls.
 */
package com.rx2androidnetworking;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One HTTP request. Nothing is sent until an Observable from getObjectObservable is subscribed,
 * and each subscription sends it again.
 */
public class Rx2ANRequest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final String mMethod;
    private final String mUrl;
    private final Map<String, String> mPathParameters;
    private final Map<String, String> mQueryParameters;
    private final Map<String, String> mHeaders;
    private final String mJsonBody;

    private Rx2ANRequest(Builder builder) {
        mMethod = builder.mMethod;
        mUrl = builder.mUrl;
        mPathParameters = new LinkedHashMap<>(builder.mPathParameters);
        mQueryParameters = new LinkedHashMap<>(builder.mQueryParameters);
        mHeaders = new LinkedHashMap<>(builder.mHeaders);
        mJsonBody = builder.mJsonBody;
    }

    /**
     * Emits the answer body parsed with Gson into objectClass, or fails with an ANError (server
     * error status, no connection, unreadable body). Disposing cancels the call.
     */
    public <T> Observable<T> getObjectObservable(final Class<T> objectClass) {
        return Observable.create(emitter -> {
            Call call = AndroidNetworking.getClient().newCall(toOkHttpRequest());
            emitter.setCancellable(call::cancel);
            try {
                emitter.onNext(execute(call, objectClass));
                emitter.onComplete();
            } catch (Throwable throwable) {
                emitter.tryOnError(throwable);
            }
        });
    }

    private <T> T execute(Call call, Class<T> objectClass) throws ANError {
        int code;
        String body;
        try (Response response = call.execute()) {
            code = response.code();
            ResponseBody responseBody = response.body();
            body = responseBody == null ? "" : responseBody.string();
            if (!response.isSuccessful()) {
                throw new ANError(code, body, ANError.SERVER_ERROR, null);
            }
        } catch (IOException e) {
            throw new ANError(0, null, ANError.CONNECTION_ERROR, e);
        }
        T result;
        try {
            result = GSON.fromJson(body, objectClass);
        } catch (RuntimeException e) {
            throw new ANError(code, body, ANError.PARSE_ERROR, e);
        }
        if (result == null) {
            throw new ANError(code, body, ANError.PARSE_ERROR, null);
        }
        return result;
    }

    Request toOkHttpRequest() {
        String url = mUrl;
        for (Map.Entry<String, String> entry : mPathParameters.entrySet()) {
            url = url.replace("{" + entry.getKey() + "}", encode(entry.getValue()));
        }
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("Not a valid URL: " + url);
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        for (Map.Entry<String, String> entry : mQueryParameters.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build());
        for (Map.Entry<String, String> entry : mHeaders.entrySet()) {
            request.addHeader(entry.getKey(), entry.getValue());
        }
        RequestBody body = null;
        if (mJsonBody != null) {
            body = RequestBody.create(JSON, mJsonBody);
        } else if (!"GET".equals(mMethod)) {
            body = RequestBody.create(null, new byte[0]);
        }
        return request.method(mMethod, body).build();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Collects a request's URL parameters, headers and JSON body.
     */
    public static class Builder {

        private final String mMethod;
        private final String mUrl;
        private final Map<String, String> mPathParameters = new LinkedHashMap<>();
        private final Map<String, String> mQueryParameters = new LinkedHashMap<>();
        private final Map<String, String> mHeaders = new LinkedHashMap<>();
        private String mJsonBody;

        Builder(String method, String url) {
            mMethod = method;
            mUrl = url;
        }

        /**
         * Replaces "{key}" anywhere in the URL, the query string included, with the URL-encoded
         * value.
         */
        public Builder addPathParameter(String key, String value) {
            mPathParameters.put(key, value);
            return this;
        }

        /**
         * Appends key=value (URL-encoded) to the query string.
         */
        public Builder addQueryParameter(String key, String value) {
            mQueryParameters.put(key, value);
            return this;
        }

        public Builder addHeaders(Map<String, String> headers) {
            if (headers != null) {
                mHeaders.putAll(headers);
            }
            return this;
        }

        /**
         * Sends the object as the body, with Content-Type application/json.
         */
        public Builder addJSONObjectBody(JSONObject jsonObject) {
            mJsonBody = jsonObject == null ? null : jsonObject.toString();
            return this;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }
}
