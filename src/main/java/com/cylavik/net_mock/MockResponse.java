/*
 * Marks a service method for mocking: name is the asset whose JSON is served, and enable set to
 * false sends calls to the real service instead.
 */
package com.cylavik.net_mock;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is what lets MockHandler find it by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MockResponse {
    boolean enable() default true;

    String name();
}
