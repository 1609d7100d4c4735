// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import android.os.Bundle;

import com.chinaums.mposplugin.model.TransactionInfo;
import com.chinaums.mposplugin.model.param.IResponse;
import com.chinaums.mposplugin.model.param.ResponseParam;
import com.chinaums.mposplugin.model.param.response.ForeignCardAquireResponse;
import com.chinaums.mposplugin.model.param.response.MerchantAuqireResponse;
import com.chinaums.mposplugin.model.param.response.PayCancelResponse;
import com.chinaums.mposplugin.model.param.response.PosMPayResponse;
import com.chinaums.mposplugin.net.base.PayResponse;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds the plug-in's answers: the ums_response text and the result's status fields. */
public class ResponseBuilder {
    public static String build(Const.Transaction transaction, ResponseParam param, Object extra, String main,
                               String mainMsg, String subCode, String subMsg) {
        IResponse<PayResponse> mapper = extra instanceof PayResponse ? mapperOf(transaction) : null;
        if (mapper != null) {
            // the host's pay response, filled into the answer's data and extra by the trade's own mapper
            mapper.setResponseParam((PayResponse) extra, param);
            extra = param.extra;
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("function", transaction.getName());
        response.put("code", main);
        response.put("msg", mainMsg);
        response.put("sub_code", subCode);
        response.put("sub_msg", subMsg);
        response.put("sub_code_platform", param.sub_code_platform);
        response.put("data", param.data);
        if (extra != null) {
            response.put("extra", extra);
        }
        return new Gson().toJson(response);
    }

    /** The mapper of a trade's pay response (each named after its trade's title: 消费, 外卡消费, 移动支付, 撤销). */
    private static IResponse<PayResponse> mapperOf(Const.Transaction transaction) {
        switch (transaction) {
            case UMS_TRADE_POS:
                return new MerchantAuqireResponse();
            case UMS_TRADE_FOREIGN_CARD:
                return new ForeignCardAquireResponse();
            case UMS_TRADE_PAY:
                return new PosMPayResponse();
            case UMS_TRADE_PAY_CANCEL:
                return new PayCancelResponse();
            default:
                return null;
        }
    }

    public static void fillNetworkErrorResult(Bundle result, int transactionType, String resultInfo) {
        result.putString("resultStatus", "fail");
        result.putString("resultInfo", resultInfo);
    }

    public static void fillBusinessErrorResult(TransactionInfo transactionInfo, Bundle result) {
        result.putString("resultStatus", "fail");
        result.putString("resultInfo", transactionInfo.resultDesc);
    }

    public static void fillErrorResult(Bundle result, int transactionType, String resultInfo) {
        result.putString("resultStatus", "fail");
        result.putString("resultInfo", resultInfo);
    }

    public static Bundle toBundle(TransactionInfo transactionInfo) {
        Bundle result = new Bundle();
        putTransactionInfo(transactionInfo, result);
        return result;
    }

    public static void putTransactionInfo(TransactionInfo transactionInfo, Bundle result) {
        result.putString("resultStatus", "fail");
        result.putString("resultInfo", transactionInfo.resultDesc);
        result.putString("orderId", transactionInfo.orderId);
        result.putString("merOrderId", transactionInfo.merOrderId);
    }

    // 8: the e-voucher page's answer to the caller
    public static void addBaseInfo(Bundle result, int transactionType) {
        result.putString("resultStatus", "success");
    }

    public static void addPayInfo(Bundle result, TransactionInfo transactionInfo) {
        result.putString("orderId", transactionInfo.payResponse.orderId);
        result.putString("merOrderId", transactionInfo.merOrderId);
        result.putString("amount", transactionInfo.payResponse.amount);
        result.putString("voucherNo", transactionInfo.payResponse.voucherNo);
        result.putString("cardNo", transactionInfo.payResponse.pAccount);
    }

    public static void addResultInfo(Bundle result, int transactionType, String resultInfo) {
        result.putString("resultInfo", resultInfo);
    }
}
