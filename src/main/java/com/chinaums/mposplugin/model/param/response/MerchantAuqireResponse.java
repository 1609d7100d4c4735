/*
 * Maps a merchant-acquiring result from a PayResponse into a ResponseParam. It first indexes the
 * sales-slip remarks by id, merging the dealDate and dealTime remarks into response.dealDate. It
 * then copies the response fields through CommonUtil.toSafeString, using remark values for acqNo,
 * cardOrgCode and issBankName when the response leaves them blank. The voucher picture URL is
 * either cleared, when ConfigManager reports signature-less support, or built from refId,
 * voucherNo and voucherDate. The remark pass must run before dealDate is copied, because it
 * rewrites that field on the response itself.
 */
package com.chinaums.mposplugin.model.param.response;

import com.chinaums.mposplugin.AppConfig;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.ConfigManager;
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
 * 商户收单响应
 */
public class MerchantAuqireResponse implements IResponse<PayResponse> {

    @Override
    public ResponseParam setResponseParam(PayResponse response, ResponseParam param) {

        if (response == null) return param;

        // A later remark with a repeated id overwrites an earlier one in this map, and a remark
        // with a null id is stored under the null key.
        Map<String, String> remarkMap = new HashMap<>();
        if (response.QuerySalesSlipDetailResponse != null) {
            List<SignRemarkInfo> remarks = response.QuerySalesSlipDetailResponse.remarks;
            if (remarks != null && remarks.size() > 0) {
                for (SignRemarkInfo remark : response.QuerySalesSlipDetailResponse.remarks) {
                    if ("dealDate".equals(remark.id)) {
                        response.dealDate = remark.value;
                    }
                    // dealTime is appended to whatever dealDate holds at that moment. Remarks X
                    // for dealDate and then Y for dealTime give "X Y". If dealTime comes first, a
                    // later dealDate remark replaces the merged text. With a null dealDate and no
                    // date remark before it, the result starts with "null ".
                    if ("dealTime".equals(remark.id)) {
                        response.dealDate = response.dealDate + " " + remark.value;
                    }
                    remarkMap.put(remark.id, remark.value);
                }
            }
        }

        String acqNo = response.acqNo;
        // A blank response value, not only a null one, triggers the fallback; if there is no acqNo
        // remark, the map yields null.
        if (CommonUtil.isBlank(acqNo)) {
            acqNo = remarkMap.get("acqNo");
        }
        param.data.acqNo = CommonUtil.toSafeString(acqNo);

        param.data.billsMID = CommonUtil.toSafeString(response.billsMID);
        param.data.billsMercName = CommonUtil.toSafeString(response.billsMercName);
        param.data.billsMercBranchName = CommonUtil.toSafeString(response.billsMercBranchName);


        param.data.billsTID = CommonUtil.toSafeString(response.billsTID);
        // deviceId is filled only when billsMID is blank; otherwise param.data.deviceId keeps its
        // earlier value.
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
        // Masking happens before toSafeString, so the unmasked number is never written into param.
        param.data.pAccount = CommonUtil.toSafeString(CommonUtil.maskAccount(response.pAccount));

        String cardOrgCode = response.cardOrgCode;
        if (CommonUtil.isBlank(cardOrgCode)) {
            cardOrgCode = remarkMap.get("cardOrgCode");
        }
        param.data.cardOrgCode = CommonUtil.toSafeString(cardOrgCode);

        String issBankName = response.issBankName;
        if (CommonUtil.isBlank(issBankName)) {
            issBankName = remarkMap.get("issBankName");
        }
        param.data.issBankName = CommonUtil.toSafeString(issBankName);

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
        // This carries the date and time merged from the remarks above, when they were present.
        param.data.dealDate = CommonUtil.toSafeString(response.dealDate);

        // A blank phone number skips masking and reaches toSafeString as null.
        param.data.phoneNumber = CommonUtil.toSafeString(
                !CommonUtil.isBlank(response.phoneNumber)
                        ? CommonUtil.maskPhone(response.phoneNumber) : null);

        // When the flag is "1", the URL is set to the empty string and no signature link is built.
        if (ConfigManager.getInstance().isSupportSignatureLess.equals("1")) {
            param.data.elcvoucherPictureUrl = "";
        } else {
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
        }

        // paySerialNum is the only field this mapper writes into the Extra part.
        param.extra.paySerialNum = CommonUtil.toSafeString(response.paySerialNum);
        return param;
    }

}
