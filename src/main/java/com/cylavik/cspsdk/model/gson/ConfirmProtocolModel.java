/*
 * Wraps the server's accept status string, which isProtocolAccepted() compares with the private
 * ACCEPT value.
 */
package com.cylavik.cspsdk.model.gson;

import android.text.TextUtils;

public class ConfirmProtocolModel {

    private static final String ACCEPT = "1"; //可接单状态

    public static final String HELP_BUY_CODE = "1";
    public static final String USER_AGREE_CODE = "2";

    /**
     * 是否可接单状态
     */
    public String isAccept;

    /**
     * 是否可接单
     */
    public boolean isProtocolAccepted(){
        // TextUtils.equals handles null, so a missing isAccept returns false rather than throwing.
        return TextUtils.equals(ACCEPT,isAccept);
    }
}
