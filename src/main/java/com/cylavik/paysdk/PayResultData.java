package com.cylavik.paysdk;

/**
 * 支付结果回调数据
 */
public class PayResultData {

    /**
     * 支付成功
     */
    public static final int SUCCESS_CODE = 0;
    /**
     * 支付失败
     */
    public static final int FAIL_CODE = 1;
    /**
     * 支付取消
     */
    public static final int CANCEL_CODE = 2;
    /**
     * 超时（支付中或者因为网络原因）
     */
    public static final int TIME_OUT_CODE = 3;
    /**
     * 不知道咯
     */
    public static final int UNKNOWN_CODE = 100;

    /**
     * 支付结果 {@link #SUCCESS_CODE  #FAIL_CODE  #CANCEL_CODE #TIME_OUT_CODE}
     */
    public int code;

    /**
     * 支付结果描述
     */
    public String message;

    /**
     * 支付渠道
     */
    public String channel;
}
