/*
 * Holds the text, confirm type and link of a tip, and answers whether the confirm type is the H5
 * one.
 */
package com.cylavik.cspsdk.model.gson;

import android.text.TextUtils;

public class TipBean {
    private static final String CONFIRM_TYPE_API = "1";
    private static final String CONFIRM_TYPE_H5 = "2";
    private static final String CONFIRM_TYPE_RESERVE_PRICE = "3";

    public String title;
    public String confirmText;
    public String confirmType;
    public String linkUrl;
    public String content;

    /**
     * TextUtils.equals is null-safe, so a missing confirmType yields false instead of throwing.
     */
    public boolean isConfirmTypeH5() {
        return TextUtils.equals(CONFIRM_TYPE_H5, confirmType);
    }
}
