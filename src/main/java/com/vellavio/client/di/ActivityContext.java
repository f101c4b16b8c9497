/*
 * Runtime-retained Dagger qualifier that tells one binding apart from others of its type.
 */
package com.vellavio.client.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
