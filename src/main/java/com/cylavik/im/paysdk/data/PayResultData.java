/*
 * Holds one payment result: a numeric code, a message and a ResultInfo payload.
 */
package com.cylavik.im.paysdk.data;

public class PayResultData {
    public int code;
    public String message;
    public ResultInfo data;
}
