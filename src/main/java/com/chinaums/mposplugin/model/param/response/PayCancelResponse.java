/*
 * Maps the result of a payment cancellation from a PayResponse into a ResponseParam, in the same
 * way as the merchant-acquiring mapper. The sales-slip remarks are read first, merging dealDate
 * and dealTime into response.dealDate and indexing all values by id. Only acqNo falls back to a
 * remark; cardOrgCode and issBankName come straight from the response. The voucher picture URL is
 * always built, with no signature-less check, and paySerialNum goes to the Extra part.
 */
package com.chinaums.mposplugin.model.param.response;

import com.chinaums.mposplugin.AppConfig;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.Const;
import com.chinaums.mposplugin.DeviceCapabilities;
import com.chinaums.mposplugin.model.SignRemarkInfo;
import com.chinaums.mposplugin.model.param.IResponse;
import com.chinaums.mposplugin.model.param.ResponseParam;
import com.chinaums.mposplugin.net.base.PayResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 撤销支付响应
 */
public class PayCancelResponse implements IResponse<PayResponse> {

    @Override
    public ResponseParam setResponseParam(PayResponse response, ResponseParam param) {

        if (response == null) return param;

        // The map serves the acqNo fallback below; for duplicate ids, the last value wins.
        Map<String, String> remarkMap = new HashMap<>();
        if (response.QuerySalesSlipDetailResponse != null) {
            List<SignRemarkInfo> remarks = response.QuerySalesSlipDetailResponse.remarks;
            if (remarks != null && remarks.size() > 0) {
                for (SignRemarkInfo remark : response.QuerySalesSlipDetailResponse.remarks) {
                    // Order matters here. A dealDate remark sets the field, and a later dealTime
                    // remark appends to it with a space, so remarks X then Y produce "X Y". In the
                    // reverse order, the date overwrites the merged value. A dealTime with no date
                    // before it, on a null dealDate, yields text starting with "null ".
                    if ("dealDate".equals(remark.id)) {
                        response.dealDate = remark.value;
                    }
                    if ("dealTime".equals(remark.id)) {
                        response.dealDate = response.dealDate + " " + remark.value;
                    }
                    remarkMap.put(remark.id, remark.value);
                }
            }
        }

        String acqNo = response.acqNo;
        // Blank as well as null values fall back to the remark with id acqNo.
        if (CommonUtil.isBlank(acqNo)) {
            acqNo = remarkMap.get("acqNo");
        }
        param.data.acqNo = CommonUtil.toSafeString(acqNo);

        param.data.billsMID = CommonUtil.toSafeString(response.billsMID);
        param.data.billsMercName = CommonUtil.toSafeString(response.billsMercName);
        param.data.billsMercBranchName = CommonUtil.toSafeString(response.billsMercBranchName);


        param.data.billsTID = CommonUtil.toSafeString(response.billsTID);
        // deviceId is written only when billsMID is blank; otherwise it keeps its earlier value.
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
        param.data.issNo = CommonUtil.toSafeString(response.issNo);
        // Only the masked card number is written; the raw one stays on the response.
        param.data.pAccount = CommonUtil.toSafeString(CommonUtil.maskAccount(response.pAccount));

        // Unlike MerchantAuqireResponse, there is no remark fallback here: a blank code or bank
        // name is passed on as it is.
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
        param.data.dealDate = CommonUtil.toSafeString(response.dealDate);

        // Masking is skipped for blank numbers, which reach toSafeString as null.
        param.data.phoneNumber = CommonUtil.toSafeString(
                !CommonUtil.isBlank(response.phoneNumber)
                        ? CommonUtil.maskPhone(response.phoneNumber) : null);
        param.extra.paySerialNum = CommonUtil.toSafeString(response.paySerialNum);


        // The test and production channels use the first host over HTTP, and every other channel
        // uses the second host over HTTPS; settlementDate carries voucherDate.
        if (Const.ChannelConst.testChannel.equals(AppConfig.channel)
                || Const.ChannelConst.prodChannel.equals(AppConfig.channel)) {

            param.data.elcvoucherPictureUrl = "http://sign.example/commonSign/?refId="
                    + CommonUtil.toSafeString(response.refId)
                    + "&voucherNo=" + CommonUtil.toSafeString(response.voucherNo)
                    + "&settlementDate=" + CommonUtil.toSafeString(response.voucherDate);
        } else {
            param.data.elcvoucherPictureUrl = "https://sign-test.example/server-info/commonSign/?refId="
                    + CommonUtil.toSafeString(response.refId)
                    + "&voucherNo=" + CommonUtil.toSafeString(response.voucherNo)
                    + "&settlementDate=" + CommonUtil.toSafeString(response.voucherDate);
        }
        return param;
    }
}
