/*
 * Serializable header model holding a code and its text content, kept intact under shrinking by
 * @Keep.
 */
package com.cylavik.tech.permission.runtime.ui.list.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 首部头item
 */
@Keep
public class PermissionHeaderItem implements Serializable {

    public String code;
    public String content;

}
