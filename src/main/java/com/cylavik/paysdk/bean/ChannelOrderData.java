/*
 * Channel order response holding the pay mode, order id, pay URL, extra data, jsapi app data,
 * gateway and merged transaction number.
 */
package com.cylavik.paysdk.bean;

import androidx.annotation.Keep;

@Keep
public class ChannelOrderData {

    public String payMode;
    public String payOrderId;
    public String payUrl;
    public String extData;

    /**
     * jsapi 通道的调起参数，类型为json
     */
    public String appData;

    public String gateWay;

    /**
     * 合并交易号
     */
    public String requestSn;
}
