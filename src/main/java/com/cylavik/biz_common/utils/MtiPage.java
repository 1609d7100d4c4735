package com.cylavik.biz_common.utils;

import com.cylavik.biz_common.mti.MtiPageType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Page key and type of an Activity, read at run time for page reports.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MtiPage {
    String mtiPageKey();

    MtiPageType mtiPageType();
}
