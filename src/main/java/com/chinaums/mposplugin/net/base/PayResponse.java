/*
 * Payment result filled by Gson through BaseResponse.fromJsonString. Each public field is read
 * from the JSON key with the same name, except remarks, which is read from "salesSlipDetails".
 * Keys that are absent leave fields null. Error codes and hasError come from NormalResponse. The
 * nested slip-detail field has a type that extends this class, so it can itself hold another
 * nested response.
 */
package com.chinaums.mposplugin.net.base;

import com.chinaums.mposplugin.model.SignRemarkInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * @Description: 支付响应实体
 */
public class PayResponse extends NormalResponse {
    /**
     * 平台交易流水号
     */
    public String transNum;
    /**
     * 商户号
     */
    public String merchantId;
    /**
     * 终端号
     */
    public String termId;
    /**
     * 交易日期
     */
    public String transDate;
    /**
     * 交易时间
     */
    public String transTime;

    /**
     * 批次号
     */
    public String batchNo;
    /**
     * 凭证号
     */
    public String voucherNo;
    /**
     * 授权码
     */
    public String authNo;
    /**
     * 操作员号
     */
    public String operator;
    /**
     * 短流水号
     */
    public String paySerialNum;
    /**
     * 备注
     */
    public String memo;
    /**
     * Gson fills these IC card fields from keys with the same names, just as the request sends
     * them.
     */
    public String icCardDataKsn;
    public String icCardData;
    /**
     * 接收方商户名
     */
    public String acceptMercName;
    /**
     * 接收方商户号
     */
    public String acceptMID;
    /**
     * 接收方终端号
     */
    public String acceptTID;
    /**
     * 可用余额
     */
    public String balance;
    /**
     * 卡片种类
     */
    public String cardType;
    /**
     * 收单机构号
     */
    public String acqNo;
    /**
     * 发卡机构号
     */
    public String issNo;
    /**
     * 发卡银行名称
     */
    public String issBankName;
    /**
     * 通道
     */
    public String channel;
    /**
     * 外部系统标识
     */
    public String refersystemid;

    /**
     * The fields below have no renaming, so each JSON key must match the field name exactly,
     * including case.
     */
    public String verifySignNumber; // 签名验证
    public String txnType;                    //系统交易类
    public String cardOrgCode;                //卡机构代码
    /**
     * These echo the merchant and terminal ids sent in PayRequest.
     */
    public String billsMID;
    public String billsTID;
    public String billsMercBranchName;
    public String billsMercName;
    public String packetNo;
    public String currencyCode;
    /**
     * Kept as a string, so Gson stores the amount exactly as the server sent it, without numeric
     * conversion.
     */
    public String amount;
    //卡有效期
    public String expireDate;
    //后续交易参考号
    public String cutPaymentSn;
    public String merOrderId;
    /**
     * merOrderId and mchntOrderId are separate keys, and each is filled only if its own key is
     * present.
     */
    public String mchntOrderId;
    //支付参考号
    public String refId;
    //平台时间
    public String platTime;
    public String serviceCode;
    public String platformTransId;
    public String elcvoucherPictureUrl;
    public String transactionCode;
    //会员信息：电话，邮箱，用户名，微信号等
    public String consumerAccount;
    //叫卡时间 HHMMSS
    public String processCardTime;
    //叫卡日期 MMDD
    public String processCardDate;
    //优惠摘要
    public String discountExplication;
    //优惠金额总数
    public String discount;
    /**
     * fullPAccount and pAccount below are read from different keys and are independent of each
     * other.
     */
    public String fullPAccount;
    //订单ID号
    public String orderId;
    //小票打印时间
    public String voucherTime;
    //小票打印日期
    public String voucherDate;
    public String processCode;
    public String dealDate;
    /**
     * liquidationDate and liqDate are separate JSON keys, and Gson fills each one on its own.
     */
    public String liquidationDate;
    //清算日期
    public String liqDate;
    public String phoneNumber;
    public String emailNumber;
    public String orderIdPayNum;
    public String industryInfo;
    /**
     * A JSON key named "remarks" would not fill this list, because only "salesSlipDetails" is
     * mapped to it.
     */
    @SerializedName("salesSlipDetails")
    public List<SignRemarkInfo> remarks;

    public String pAccount;
    /**
     * 总金额
     */
    public String totalMoney;
    /**
     * 订单时间
     */
    public String orderTime;

    /**
     * 是否需要签名
     */
    public String isNeedSign;

    /**
     * 银联小票信息
     */
    public String salesSlip;

    /**
     * 目标系统标识
     */
    public String targetSys;
    public String orgId;
    /**
     * 操作类型
     */
    public String operType;
    public String transType;

    /**
     * The field shares its type's name, so the JSON key must be spelled
     * "QuerySalesSlipDetailResponse" with a capital Q.
     */
    public QuerySalesSlipDetailResponse QuerySalesSlipDetailResponse;
    /**
     * 支付结果的关键词
     */
    public String resultFeatures;

    @Override
    public String toString() {
        // Lists the fields of this class and its superclasses by reflection. Transient _rawJson is
        // left out by default.
        return ReflectionToStringBuilder.toString(this);
    }
}
