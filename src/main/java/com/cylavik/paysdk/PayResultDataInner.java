/*
 * Data handed to the listener: the outcome code, the order summary and the message text.
 */
package com.cylavik.paysdk;

import com.cylavik.paysdk.bean.ResultInfo;

public class PayResultDataInner {
    public int code;
    public ResultInfo data;
    public String message;
}
