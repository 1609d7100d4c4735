/*
 * Plain data holder that fastjson fills from a JSON object. Each field is bound to the key named
 * in its JSONField annotation, and Keep stops code shrinking from removing or renaming the class.
 * Two keys differ from their field names: "Dev_id" maps to DevId and "message" maps to
 * messageTips.
 */
package com.cylavik.hfpay.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class HFPayResponseBean {


    @JSONField(name = "posMerId")
    public String posMerId;
    @JSONField(name = "shortName")
    public String shortName;
    @JSONField(name = "merName")
    public String merName;
    @JSONField(name = "memberId")
    public String memberId;
    @JSONField(name = "cardType")
    public String cardType;
    @JSONField(name = "payCardId")
    public String payCardId;
    @JSONField(name = "transDate")
    public String transDate;
    @JSONField(name = "transTime")
    public String transTime;
    @JSONField(name = "ordId")
    public String ordId;
    @JSONField(name = "voucherNo")
    public String voucherNo;
    @JSONField(name = "responseCode")
    public String responseCode;
    @JSONField(name = "termOrdId")
    public String termOrdId;
    /**
     * The only numeric field, so a missing key leaves it at 0 rather than null.
     */
    @JSONField(name = "ordAmt")
    public int ordAmt;
    @JSONField(name = "refNo")
    public String refNo;
    @JSONField(name = "outOrdId")
    public String outOrdId;
    @JSONField(name = "channelId")
    public String channelId;
    @JSONField(name = "bankName")
    public String bankName;
    @JSONField(name = "mobilePayType")
    public String mobilePayType;
    @JSONField(name = "Dev_id")
    public String DevId;
    @JSONField(name = "oriOutOrderId")
    public String oriOutOrderId;
    @JSONField(name = "empAccount")
    public String empAccount;
    @JSONField(name = "merOrdId")
    public String merOrdId;
    @JSONField(name = "message")
    public String messageTips;
}
