package com.cylavik.paysdk;

/**
 * 支付过程回调
 */
public interface IPayListener {
    /**
     * 支付回调
     */
    void onResp(PayResultData resultData);

    /**
     * 点击返回键
     */
    void onBack();
}
