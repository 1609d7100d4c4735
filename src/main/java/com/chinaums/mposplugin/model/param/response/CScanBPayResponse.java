/*
 * Copies the fields of a C-scan-B payment result from a PayResponse into the Data part of a
 * ResponseParam, running each one through CommonUtil.toSafeString. It writes 21 fields and leaves
 * the rest of param unchanged, including the Extra part.
 */
package com.chinaums.mposplugin.model.param.response;

import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.model.param.IResponse;
import com.chinaums.mposplugin.model.param.ResponseParam;
import com.chinaums.mposplugin.net.base.PayResponse;

/**
 * C扫B支付类
 */
public class CScanBPayResponse implements IResponse<PayResponse> {

    /**
     * Mutates and returns the same param instance; param and param.data must be non-null, because
     * only response is checked.
     */
    @Override
    public ResponseParam setResponseParam(PayResponse response, ResponseParam param) {
        // A null response leaves param untouched, so the caller still receives a usable object.
        if (response == null) return param;
        param.data.orderId = CommonUtil.toSafeString(response.orderId);
        param.data.currencyCode = CommonUtil.toSafeString(response.currencyCode);
        param.data.authNo = CommonUtil.toSafeString(response.authNo);
        param.data.batchNo = CommonUtil.toSafeString(response.batchNo);
        param.data.billsMercName = CommonUtil.toSafeString(response.billsMercName);
        param.data.billsMID = CommonUtil.toSafeString(response.billsMID);
        param.data.billsTID = CommonUtil.toSafeString(response.billsTID);
        param.data.liqDate = CommonUtil.toSafeString(response.liqDate);
        param.data.pAccount = CommonUtil.toSafeString(response.pAccount);
        param.data.refId = CommonUtil.toSafeString(response.refId);
        param.data.termId = CommonUtil.toSafeString(response.termId);
        param.data.voucherDate = CommonUtil.toSafeString(response.voucherDate);
        param.data.voucherNo = CommonUtil.toSafeString(response.voucherNo);
        param.data.voucherTime = CommonUtil.toSafeString(response.voucherTime);
        param.data.amount = CommonUtil.toSafeString(response.amount);
        param.data.dealDate = CommonUtil.toSafeString(response.dealDate);
        param.data.merchantId = CommonUtil.toSafeString(response.merchantId);
        param.data.transactionCode = CommonUtil.toSafeString(response.transactionCode);
        param.data.targetSys = CommonUtil.toSafeString(response.targetSys);
        param.data.merOrderId = CommonUtil.toSafeString(response.merOrderId);
        // The voucher picture URL is taken from the response as given, instead of being built from
        // refId and voucherNo as the card mappers do.
        param.data.elcvoucherPictureUrl = CommonUtil.toSafeString(response.elcvoucherPictureUrl);
        return param;
    }
}
