/*
 * Dagger scope for ServiceComponent that shares scoped bindings within one component instance.
 */
package com.vellavio.client.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerService {
}
