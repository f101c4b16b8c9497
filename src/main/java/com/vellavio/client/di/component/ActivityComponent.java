/*
 * Activity-scoped Dagger component built on ApplicationComponent, so besides ActivityModule it can
 * draw only on what that component exposes.
 */
package com.vellavio.client.di.component;

import com.vellavio.client.data.DataManager;
import com.vellavio.client.di.PerActivity;
import com.vellavio.client.di.module.ActivityModule;
import com.vellavio.client.ui.controller.band.LoginActivity;
import com.vellavio.client.ui.main.MainActivity;
import com.vellavio.client.utils.SchedulerProvider;

import dagger.Component;

import io.reactivex.disposables.CompositeDisposable;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(LoginActivity activity);

    void inject(MainActivity activity);

    /**
     * These three provision methods are the only bindings that ControllerComponent, which depends
     * on this component, can see from it.
     */
    DataManager getDataManager();

    SchedulerProvider getSchedulerProvider();

    CompositeDisposable getCompositeDisposable();

}
