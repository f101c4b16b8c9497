/*
 * Maps an activity's dependencies for Dagger. It keeps the activity it was built with and hands
 * that out as the activity context. It also binds the presenter and scheduler interfaces to their
 * implementations.
 */
package com.vellavio.client.di.module;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.vellavio.client.di.ActivityContext;
import com.vellavio.client.di.PerActivity;
import com.vellavio.client.ui.controller.band.LoginActivityMvpPresenter;
import com.vellavio.client.ui.controller.band.LoginActivityMvpView;
import com.vellavio.client.ui.controller.band.LoginActivityPresenter;
import com.vellavio.client.ui.main.MainMvpPresenter;
import com.vellavio.client.ui.main.MainMvpView;
import com.vellavio.client.ui.main.MainPresenter;
import com.vellavio.client.utils.AppSchedulerProvider;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Bindings of one activity: its context, the schedulers, a CompositeDisposable for each
 * presenter, and the two activity presenters.
 */
@Module
public class ActivityModule {

    /**
     * Held as long as the module is, which is the life of the component that captures it.
     */
    private final AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activity) {
        mActivity = activity;
    }

    @Provides
    @ActivityContext
    public Context provideContext() {
        // The activity itself, marked @ActivityContext to keep it apart from the application
        // context.
        return mActivity;
    }

    /**
     * Unscoped: each presenter gets its own, so one presenter's onDetach leaves the others' calls
     * running.
     */
    @Provides
    public CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    @PerActivity
    public SchedulerProvider provideSchedulerProvider() {
        // @PerActivity, so DaggerActivityComponent caches the first AppSchedulerProvider and every
        // presenter of that component shares it.
        return new AppSchedulerProvider();
    }

    @Provides
    @PerActivity
    public MainMvpPresenter<MainMvpView> provideMainPresenter(MainPresenter<MainMvpView> presenter) {
        // Returns its argument unchanged; the binding lets callers ask for the interface while
        // Dagger builds the concrete presenter.
        return presenter;
    }

    @Provides
    @PerActivity
    public LoginActivityMvpPresenter<LoginActivityMvpView> provideLoginActivityPresenter(
            LoginActivityPresenter<LoginActivityMvpView> presenter) {
        return presenter;
    }
}
