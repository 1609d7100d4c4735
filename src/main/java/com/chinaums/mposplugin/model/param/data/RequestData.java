/*
 * Carries the Data part of a request as public string fields, each with a plain getter that
 * returns the field exactly as stored. Amounts, flags and codes are all kept as text, so nothing
 * here parses, validates or formats them, and any field never assigned reads back as null. Because
 * the fields are public, callers can set them directly, and the getters see the change at once.
 */
package com.chinaums.mposplugin.model.param.data;

/**
 * 请求参数中Data部分
 */
public class RequestData {

    /**
     * 是否支持签名
     */
    public String needSignPic;

    /**
     * 消息签名
     */
    public String sign;

    /**
     * 交易类型
     */
    public String payType;

    /**
     * 金额
     */
    public String amount;

    /**
     * 金额
     */
    public String finAmount;

    /**
     * 商户订单号
     */
    public String merOrderId;

    /**
     * 商户订单描述
     */
    public String merOrderDesc;

    /**
     * 消费者手机号
     */
    public String consumerPhone;

    /**
     * 消费者邮箱
     */
    public String consumerEmail;

    /**
     * 优惠券类型
     */
    public String couponType;

    /**
     * 优惠券号
     */
    public String couponNo;

    /**
     * 是否使用银行卡
     */
    public String isUseBankcard;

    /**
     * 是否转向电子劵
     */
    public String isShowEVoucherPage;

    /**
     * 不支持的刷卡类型
     */
    public String unsupportedCardType;

    /**
     * 交易流水号
     */
    public String serialNum;

    /**
     * 操作员号
     */
    public String operator;

    /**
     * 原交易的商户订单号
     */
    public String originMerOrderId;

    /**
     * 原交易的订单号
     */
    public String originOrderId;

    /**
     * 签购单偏好
     */
    public String saleSlipFavorite;

    /**
     * 备注
     */
    public String memo;

    /**
     * 机构代码
     */
    public String orgCode;

    /**
     * 退款渠道
     */
    public String refundChannel;

    /**
     * 退款代码
     */
    public String refundCode;

    /**
     * 消息
     */
    public String message;

    /**
     * 账单MID
     */
    public String billsMID;

    /**
     * 账单TID
     */
    public String billsTID;

    /**
     * 是否显示订单信息
     */
    public String isShowOrderInfo;

    /**
     * 是否支持借记卡
     */
    public String isSupportDebitCard;

    /**
     * Returns the raw flag text; nothing here turns it into a boolean, so callers compare the
     * string themselves.
     */
    public String getNeedSignPic() {
        return needSignPic;
    }

    /**
     * Returns whatever signature string was assigned; this class neither computes nor checks it.
     */
    public String getSign() {
        return sign;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * amount and finAmount are separate strings, and neither getter derives one from the other.
     */
    public String getAmount() {
        return amount;
    }

    public String getFinAmount() {
        return finAmount;
    }

    public String getMerOrderId() {
        return merOrderId;
    }

    public String getMerOrderDesc() {
        return merOrderDesc;
    }

    public String getConsumerPhone() {
        return consumerPhone;
    }

    public String getConsumerEmail() {
        return consumerEmail;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getIsUseBankcard() {
        return isUseBankcard;
    }

    public String getIsShowEVoucherPage() {
        return isShowEVoucherPage;
    }

    /**
     * Returns the card-type exclusion text as one string; any list format inside it is left to the
     * caller.
     */
    public String getUnsupportedCardType() {
        return unsupportedCardType;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getOperator() {
        return operator;
    }

    /**
     * This and getOriginOrderId identify the earlier transaction that a follow-up request refers
     * to; they are independent fields and may be set separately.
     */
    public String getOriginMerOrderId() {
        return originMerOrderId;
    }

    public String getOriginOrderId() {
        return originOrderId;
    }

    public String getSaleSlipFavorite() {
        return saleSlipFavorite;
    }

    public String getMemo() {
        return memo;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getRefundChannel() {
        return refundChannel;
    }

    public String getRefundCode() {
        return refundCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns billsMID unchanged; ResponseData has a field of the same name that the response
     * mappers fill.
     */
    public String getBillsMID() {
        return billsMID;
    }

    public String getBillsTID() {
        return billsTID;
    }

    public String getIsShowOrderInfo() {
        return isShowOrderInfo;
    }

    /**
     * Each of the 28 public fields has a getter and none has a setter, so writes go through the
     * fields themselves.
     */
    public String getIsSupportDebitCard() {
        return isSupportDebitCard;
    }
}
