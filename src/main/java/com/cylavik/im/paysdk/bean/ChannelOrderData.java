/*
 * Reply of createChannelOrder; ChannelOrderConsumer switches on payMode and forwards appData.
 */
package com.cylavik.im.paysdk.bean;

import androidx.annotation.Keep;

@Keep
public class ChannelOrderData {

    public String payMode;
    public String payUrl;
    public String payOrderId;
    public String appData;
}
