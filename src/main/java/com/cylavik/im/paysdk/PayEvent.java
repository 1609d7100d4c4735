/*
 * Outcome handed to PayCallback.onResp: a code, a message text and the order details.
 */
package com.cylavik.im.paysdk;

import com.cylavik.im.paysdk.bean.ResultInfo;

public class PayEvent {

    public int code;
    public String message;
    public ResultInfo result;
}
