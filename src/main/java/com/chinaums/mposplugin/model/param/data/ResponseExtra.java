package com.chinaums.mposplugin.model.param.data;

/**
 * 交易响应中Extra部分
 */
public class ResponseExtra {

    /**
     * 支付流水号
     */
    public String paySerialNum;

    /**
     * 完整卡号
     */
    public String fullPAccount;

}
