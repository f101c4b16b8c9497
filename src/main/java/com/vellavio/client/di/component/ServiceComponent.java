/*
 * Service-scoped Dagger component on ApplicationComponent that injects members declared on
 * IntentService, using ServiceModule and exposed application bindings.
 */
package com.vellavio.client.di.component;

import android.app.IntentService;

import com.vellavio.client.di.PerService;
import com.vellavio.client.di.module.ServiceModule;

import dagger.Component;

@PerService
@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {

    void inject(IntentService service);
}
