/*
 * Order summary filled by PaySdk.buildResultInfo and forwarded to the host by notify methods.
 */
package com.cylavik.im.paysdk.bean;

import androidx.annotation.Keep;

@Keep
public class ResultInfo {

    public String requestSn;

    public String orderId;

    public String channel;

    public String money;
}
