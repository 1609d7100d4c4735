/*
 * A method annotation, kept at run time for reflection, with three flags for which response
 * members to parse. By default data is on, and code and message are off.
 */
package com.cylavik.cspsdk.network.base;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 解析类注解类
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ParseFields {
    boolean data() default true;

    boolean code() default false;

    boolean message() default false;
}
