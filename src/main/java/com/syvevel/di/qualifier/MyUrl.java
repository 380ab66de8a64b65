/*
 * Qualifier that gives a binding its own Dagger key, so it doesn't clash with unqualified bindings
 * of the same type.
 */
package com.syvevel.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MyUrl {
}
