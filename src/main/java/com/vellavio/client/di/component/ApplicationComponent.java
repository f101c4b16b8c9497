/*
 * Root singleton Dagger component built from ApplicationModule alone, on which ActivityComponent
 * and ServiceComponent both depend.
 */
package com.vellavio.client.di.component;

import android.app.Application;
import android.content.Context;

import com.vellavio.client.SBApplication;
import com.vellavio.client.data.DataManager;
import com.vellavio.client.di.ApplicationContext;
import com.vellavio.client.di.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(SBApplication application);

    /**
     * Only the bindings exposed here are visible to components that depend on this one.
     */
    @ApplicationContext
    Context context();
    Application application();
    DataManager getDataManager();
}
