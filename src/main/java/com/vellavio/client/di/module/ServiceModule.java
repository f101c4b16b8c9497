/*
 * Dagger module that keeps the Android Service given to its constructor in a final field.
 */
package com.vellavio.client.di.module;

import android.app.Service;

import dagger.Module;

@Module
public class ServiceModule {

    private final Service mService;

    public ServiceModule(Service service) {
        mService = service;
    }

}
