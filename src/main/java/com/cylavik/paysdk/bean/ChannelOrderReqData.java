/*
 * Channel order request that adds the device info, client IP, openId, direct-connection switch and
 * payment type. openId starts as an empty string rather than null.
 */
package com.cylavik.paysdk.bean;

import androidx.annotation.Keep;

@Keep
public class ChannelOrderReqData extends BaseReqData {
    /**
     * 设备信息
     */
    public String deviceInfo;
    /**
     * 终端IP
     */
    public String spbillCreateIp;
    /**
     * 用户openId
     */
    public String openId = "";

    /**
     * 是否启用直连通道  1: 不开启  2: 开启
     */
    public int switchDirectConn;

    /**
     * 支付模式
     */
    public int paymentType;
}
