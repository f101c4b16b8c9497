package com.vellavio.client;

import android.app.Application;

import com.androidnetworking.AndroidNetworking;
import com.vellavio.client.data.DataManager;
import com.vellavio.client.di.component.ApplicationComponent;
import com.vellavio.client.di.component.DaggerApplicationComponent;
import com.vellavio.client.di.module.ApplicationModule;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Builds the application component, stores the user agent and sets up networking.
 */
public class SBApplication extends Application {

    /**
     * System property with a base address (e.g. http://127.0.0.1:43210). When set, every request
     * goes to its scheme, host and port, keeping its own path and query; unset, the code's own
     * addresses are used.
     */
    public static final String SERVER_PROPERTY = "vellavio.server";

    @Inject
    DataManager dataManager;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
        mApplicationComponent.inject(this);

        dataManager.setUserAgent();

        AndroidNetworking.initialize(getApplicationContext(), new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                .build());
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }

    private static Request redirect(Request request) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return request;
        }
        HttpUrl base = HttpUrl.parse(server);
        if (base == null) {
            throw new IllegalArgumentException(SERVER_PROPERTY + " is not an http(s) address: " + server);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .build();
        return request.newBuilder().url(url).build();
    }
}
