/*
 * Runtime-retained Dagger qualifier that sets a binding apart from others of the same type.
 */
package com.vellavio.client.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiInfo {
}
