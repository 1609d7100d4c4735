package com.cylavik.paysdk.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 银行卡支付 支付时返回数据格式
 */
@Keep
public class PayResult4BankCon implements Serializable {
	/**
	 * 合并交易号
	 */
	public String requestSn;
	/**
	 * 渠道订单号 通联订单号
	 */
	public String channelOrderId;

	/**
	 * 客户姓名
	 */
	public String accountName;
	/**
	 * 银行卡号
	 */
	public String accountNo;
	/**
	 * 开户银行
	 */
	public String accountBankName;
	/**
	 * 资金账号方名称
	 */
	public String fundAcctName;
	/**
	 * 资金账号方账号
	 */
	public String fundAcctNo;
	/**
	 * 1成功  2取消  0支付中/未知
	 */
	public String acceptStatus;
	/**
	 * 申请时间 yyyyMMddHHmmss
	 */
	public String applTime;

}
