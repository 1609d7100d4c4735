/*
 * Maps a POS payment result from a PayResponse into the Data and Extra parts of a ResponseParam
 * and returns that same object. Every value passes through CommonUtil.toSafeString, and the card
 * number and any non-blank phone number are masked first. There is no remark handling, and the
 * voucher picture URL is copied from the response rather than built.
 */
package com.chinaums.mposplugin.model.param.response;

import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.DeviceCapabilities;
import com.chinaums.mposplugin.model.param.IResponse;
import com.chinaums.mposplugin.model.param.ResponseParam;
import com.chinaums.mposplugin.net.base.PayResponse;

/**
 * POS支付响应
 */
public class PosMPayResponse implements IResponse<PayResponse> {

    @Override
    public ResponseParam setResponseParam(PayResponse response, ResponseParam param) {

        // Nothing is written when response is null; otherwise param and param.data must exist.
        if (response == null) return param;

        param.data.billsMID = CommonUtil.toSafeString(response.billsMID);
        param.data.billsMercName = CommonUtil.toSafeString(response.billsMercName);
        param.data.billsMercBranchName = CommonUtil.toSafeString(response.billsMercBranchName);

        param.data.billsTID = CommonUtil.toSafeString(response.billsTID);
        // When billsMID is blank, the device identifier from DeviceCapabilities fills deviceId;
        // when billsMID is present, deviceId stays as param had it.
        if (CommonUtil.isBlank(response.billsMID)) {
            param.data.deviceId = CommonUtil.toSafeString(DeviceCapabilities.getDeviceId());
        }

        param.data.orderId = CommonUtil.toSafeString(response.orderId);
        param.data.merOrderId = CommonUtil.toSafeString(response.merOrderId);
        param.data.amount = CommonUtil.toSafeString(response.amount);
        param.data.currencyCode = CommonUtil.toSafeString(response.currencyCode);

        param.data.operator = CommonUtil.toSafeString(response.operator);
        param.data.cardType = CommonUtil.toSafeString(response.cardType);
        param.data.orgId = CommonUtil.toSafeString(response.orgId);

        param.data.authNo = CommonUtil.toSafeString(response.authNo);
        // acqNo is taken from the response only, with no remark fallback.
        param.data.acqNo = CommonUtil.toSafeString(response.acqNo);
        param.data.issNo = CommonUtil.toSafeString(response.issNo);
        // Masking runs before toSafeString, so only the masked number lands in pAccount.
        param.data.pAccount = CommonUtil.toSafeString(CommonUtil.maskAccount(response.pAccount));

        param.data.cardOrgCode = CommonUtil.toSafeString(response.cardOrgCode);
        param.data.issBankName = CommonUtil.toSafeString(response.issBankName);

        param.data.processCode = CommonUtil.toSafeString(response.processCode);
        param.data.voucherNo = CommonUtil.toSafeString(response.voucherNo);
        param.data.voucherDate = CommonUtil.toSafeString(response.voucherDate);
        param.data.voucherTime = CommonUtil.toSafeString(response.voucherTime);
        param.data.liqDate = CommonUtil.toSafeString(response.liqDate);
        param.data.serviceCode = CommonUtil.toSafeString(response.serviceCode);
        param.data.refId = CommonUtil.toSafeString(response.refId);
        param.data.merchantId = CommonUtil.toSafeString(response.merchantId);
        param.data.termId = CommonUtil.toSafeString(response.termId);
        param.data.batchNo = CommonUtil.toSafeString(response.batchNo);
        // dealDate is copied as received; no time is merged into it here.
        param.data.dealDate = CommonUtil.toSafeString(response.dealDate);

        // A blank phone skips maskPhone and is handed to toSafeString as null.
        param.data.phoneNumber = CommonUtil.toSafeString(
                !CommonUtil.isBlank(response.phoneNumber)
                        ? CommonUtil.maskPhone(response.phoneNumber) : null);
        param.data.elcvoucherPictureUrl = CommonUtil.toSafeString(response.elcvoucherPictureUrl);
        // paySerialNum is the only value put in the Extra part.
        param.extra.paySerialNum = CommonUtil.toSafeString(response.paySerialNum);
        return param;
    }
}
