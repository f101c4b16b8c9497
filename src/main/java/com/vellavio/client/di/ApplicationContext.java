/*
 * Runtime-retained Dagger qualifier that ApplicationComponent puts on the Context it exposes.
 */
package com.vellavio.client.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {}
