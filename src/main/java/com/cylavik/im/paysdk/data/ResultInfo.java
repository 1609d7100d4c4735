/*
 * Carries one result's channel, request serial, order id and amount, with the amount kept as text.
 */
package com.cylavik.im.paysdk.data;

public class ResultInfo {
    public int channel;
    public String requestSn;
    public String orderId;
    public String money;
}
