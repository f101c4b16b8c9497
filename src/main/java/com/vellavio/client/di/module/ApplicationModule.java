/*
 * Supplies Dagger with the application object, used both as Application and as the qualified
 * application Context. It also supplies the preference file name and interface-to-implementation
 * bindings for the data layer. Each @Singleton binding returns its argument as-is, so the concrete
 * object is constructed in the component.
 */
package com.vellavio.client.di.module;

import android.app.Application;
import android.content.Context;

import com.vellavio.client.data.AppDataManager;
import com.vellavio.client.data.DataManager;
import com.vellavio.client.data.auth.Auth;
import com.vellavio.client.data.auth.AuthHelper;
import com.vellavio.client.data.network.ApiHelper;
import com.vellavio.client.data.network.AppApiHelper;
import com.vellavio.client.data.prefs.AppPreferencesHelper;
import com.vellavio.client.data.prefs.PreferencesHelper;
import com.vellavio.client.di.ApplicationContext;
import com.vellavio.client.di.PreferenceInfo;
import com.vellavio.client.utils.AppConstants;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Application-wide bindings: the application and its context, and the data layer behind
 * DataManager, one instance each.
 */
@Module
public class ApplicationModule {

    /**
     * Kept for the life of the module; both provideContext and provideApplication return this same
     * object.
     */
    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    public Context provideContext() {
        return mApplication;
    }

    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    @Provides
    @PreferenceInfo
    public String providePreferenceName() {
        // The component passes this @PreferenceInfo string into AppPreferencesHelper's
        // constructor.
        return AppConstants.PREF_NAME;
    }

    @Provides
    @Singleton
    public DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    @Provides
    @Singleton
    public PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    public ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Provides
    @Singleton
    public AuthHelper provideAuthHelper(Auth auth) {
        // Whatever Auth the component supplies is returned as the AuthHelper; @Singleton makes the
        // component keep one.
        return auth;
    }
}
