/*
 * Maps a foreign-card acquiring result from a PayResponse onto the Data part of a ResponseParam
 * and returns that same object. Most fields are copied raw, so a null in the response stays null.
 * Only the card number and the phone number go through CommonUtil masking helpers. The voucher
 * picture URL is assembled from refId, voucherNo and voucherDate, with the host chosen by
 * AppConfig.channel.
 */
package com.chinaums.mposplugin.model.param.response;

import com.chinaums.mposplugin.AppConfig;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.Const;
import com.chinaums.mposplugin.model.param.IResponse;
import com.chinaums.mposplugin.model.param.ResponseParam;
import com.chinaums.mposplugin.net.base.PayResponse;

/**
 * 国际卡收款
 */
public class ForeignCardAquireResponse implements IResponse<PayResponse> {

    @Override
    public ResponseParam setResponseParam(PayResponse response, ResponseParam param) {

        // With no response, param comes back unchanged.
        if (response == null) return param;

        param.data.billsMID = response.billsMID;
        param.data.billsMercName = response.billsMercName;
        param.data.billsMercBranchName = response.billsMercBranchName;
        param.data.billsTID = response.billsTID;
        // deviceId gets a fixed literal here, not the device identifier that the other mappers
        // read from DeviceCapabilities.
        param.data.deviceId = "暂时未添加";
        param.data.orderId = response.orderId;
        param.data.merOrderId = response.merOrderId;
        param.data.amount = response.amount;
        param.data.currencyCode = response.currencyCode;

        param.data.operator = response.operator;
        param.data.cardType = response.cardType;
        param.data.orgId = response.orgId;
        param.data.authNo = response.authNo;
        param.data.acqNo = response.acqNo;
        param.data.issNo = response.issNo;
        // Only the masked form reaches pAccount; this method does not assign fullPAccount.
        param.data.pAccount = CommonUtil.maskAccount(response.pAccount);
        param.data.cardOrgCode = response.cardOrgCode;
        param.data.issBankName = response.issBankName;

        param.data.processCode = response.processCode;
        param.data.voucherNo = response.voucherNo;
        param.data.voucherDate = response.voucherDate;
        param.data.voucherTime = response.voucherTime;
        param.data.liqDate = response.liqDate;
        param.data.serviceCode = response.serviceCode;
        param.data.refId = response.refId;
        param.data.merchantId = response.merchantId;
        param.data.termId = response.termId;
        param.data.refersystemid = response.refersystemid;
        param.data.batchNo = response.batchNo;
        param.data.respCode = response.respCode;
        param.data.dealDate = response.dealDate;


        // maskPhone is called even when phoneNumber is blank, unlike the merchant, cancel and POS
        // mappers, which check first.
        param.data.phoneNumber = CommonUtil.maskPhone(response.phoneNumber);

        // The test and production channels both use the first host over plain HTTP; any other
        // channel value uses the second host over HTTPS. The settlementDate parameter is filled
        // from voucherDate.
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
