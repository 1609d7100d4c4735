/*
 * Holds the fields of a payment request as plain strings; with no JSONField names, each field is
 * filled from the JSON key of its own name, such as order_id.
 */
package com.cylavik.cspsdk.model.gson;

public class PayModel {

    public String appId;

    /** 商家信息 */
    public String partnerId;

    /** 流水号 */
    public String prepayId;

    /** 随机字符串 */
    public String nonceStr;

    /** 时间戳 */
    public String timeStamp;

    public String packageValue;

    /** 签名 */
    public String sign;

    public String order_id;
}
