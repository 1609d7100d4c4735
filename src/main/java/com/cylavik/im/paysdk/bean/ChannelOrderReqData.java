/*
 * Request body for createChannelOrder; openId starts as an empty string, not null.
 */
package com.cylavik.im.paysdk.bean;

import androidx.annotation.Keep;

@Keep
public class ChannelOrderReqData extends BaseReqData {

    public String openId = "";

    public String deviceInfo;

    public int paymentType;

    public int switchDirectConn;
}
