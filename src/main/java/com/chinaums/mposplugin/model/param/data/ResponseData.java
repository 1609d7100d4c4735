/*
 * Carries the Data part of a transaction response as public string fields, with no methods. The
 * response mappers fill it field by field from a PayResponse. A field that a given mapper does not
 * assign keeps whatever value the passed-in object already had, which for a fresh object is null.
 * Most mappers pass values through CommonUtil.toSafeString, while the foreign-card mapper copies
 * them raw, so the same field may arrive prepared differently depending on the kind of
 * transaction.
 */
package com.chinaums.mposplugin.model.param.data;

/**
 * 交易响应中Data部分
 */
public class ResponseData {

    /**
     * 版本
     */
    public String version;

    /**
     * 账单商户名称
     */
    public String billsMercName;

    /**
     * 账单商户分支名称
     */
    public String billsMercBranchName;

    /**
     * 账单MID
     */
    public String billsMID;

    /**
     * 账单TID
     */
    public String billsTID;

    /**
     * 终端号
     */
    public String termId;

    /**
     * 参考号
     */
    public String refId;

    /**
     * 订单号
     */
    public String orderId;

    /**
     * 发卡行
     */
    public String issNo;

    /**
     * 批次号
     */
    public String batchNo;

    /**
     * 业务类型
     */
    public String serviceCode;

    /**
     * 交易类型
     */
    public String transType;

    /**
     * 交易日期
     */
    public String dealDate;

    /**
     * 凭证日期
     */
    public String voucherDate;

    /**
     * 凭证号
     */
    public String voucherNo;

    /**
     * 交易金额
     */
    public String amount;

    /**
     * 操作员号
     */
    public String operator;

    /**
     * 设备ID
     */
    public String deviceId;

    /**
     * 卡号
     */
    public String pAccount;

    /**
     * 完整卡号
     */
    public String fullPAccount;

    /**
     * 手机号
     */
    public String phoneNumber;

    /**
     * 交易货币代码
     */
    public String currencyCode;

    /**
     * 合作方订单号
     */
    public String merOrderId;

    /**
     * 插件类型
     */
    public String pluginType;

    /**
     * 卡类型
     */
    public String cardType;

    /**
     * 签购单地址
     */
    public String elcvoucherPictureUrl;

    /**
     * 商户号
     */
    public String merchantId;

    /**
     * 凭证时间
     */
    public String voucherTime;

    /**
     * 交易时间
     */
    public String dealTime;

    /**
     * 结算日期
     */
    public String liqDate;

    /**
     * 过期日期
     */
    public String expireDate;

    /**
     * 发卡行名称
     */
    public String issBankName;

    /**
     * 授权号
     */
    public String authNo;

    /**
     * 卡组织代码
     */
    public String cardOrgCode;

    /**
     * 机构代码
     */
    public String orgId;

    /**
     * 收单机构
     */
    public String acqNo;

    /**
     * 环境
     */
    public String environment;

    /**
     * 卡号
     */
    public String cardNum;

    /**
     * 交易码
     */
    public String transactionCode;

    /**
     * 目标子系统
     */
    public String targetSys;

    /**
     * 参考子系统ID
     */
    public String refersystemid;

    /**
     * 响应码
     */
    public String respCode;

    /**
     * 响应信息
     */
    public String respInfo;

    /**
     * 备注
     */
    public String memo;

    /**
     * None of CScanBPayResponse, ForeignCardAquireResponse, MerchantAuqireResponse,
     * PayCancelResponse or PosMPayResponse assigns saleType, payStatus or signatureStatus.
     */
    public String saleType;

    public String payStatus;

    /**
     * balance is also kept as text, so any arithmetic on it needs the caller to parse it first.
     */
    public String balance;

    public String signatureStatus;

    /**
     * Filled from PayResponse.processCode by the foreign-card, merchant-acquiring, cancel and POS
     * mappers; CScanBPayResponse leaves it as it was.
     */
    public String processCode;

}
