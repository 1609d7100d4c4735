/*
 * Runs a card balance inquiry by filling in the hooks of AbstractBookAnOrderFragment. It books a
 * zero-amount order and, on success, keeps the returned orderId and opens the swipe-card page set
 * up for the balance query. A timeout or failure finishes the page with an encoded ums_response
 * built through buildResponse.
 */
package com.chinaums.mposplugin.activity.fragment;

import android.os.Bundle;

import com.chinaums.dnyfrgm.fw.PageSwitcherConst;
import com.chinaums.mposplugin.Const;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.DeviceUtil;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.ResponseBuilder;
import com.chinaums.mposplugin.model.TransactionInfo;
import com.chinaums.mposplugin.model.param.ResponseParam;
import com.chinaums.mposplugin.net.action.ThirdPartyBookOrderAction;
import com.chinaums.mposplugin.net.base.BaseResponse;

public class QueryBalanceBookFragment extends AbstractBookAnOrderFragment {

    @Override
    protected void fillOrderRequest(ThirdPartyBookOrderAction.Request request, Bundle arguments) {
        // No money moves in a balance query, so the booked amount is zero.
        request.amount = "0";
        // The booking uses this message type, while the swipe-card page later gets a different one
        // (21000507).
        request.msgType = "61000507";
    }

    @Override
    protected void onBookOrderTimeout(Bundle arguments) {
        Bundle bundle = new Bundle();
        bundle.putString("resultStatus", "fail");
        bundle.putString("resultInfo", "timeout");
        // A timeout is reported as an app-side network error for the balance-query transaction.
        bundle.putString("ums_response", this.buildResponse(Const.Transaction.UMS_TRADE_QUERY_BALANCE , Const.SUB_CODE_PLATFORM.APP.getCode(),
                Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), Const.SUB.FAIL_NETWORK_T.getMsg()));
        finishWithBundle(bundle);
    }

    @Override
    protected void onBookOrderSuccess(ThirdPartyBookOrderAction.Response response, Bundle arguments) {
        // The orderId from the booking reply is added to the arguments, and showSwipeCard reads it
        // from there.
        arguments.putString("orderId", response.orderId);
        showSwipeCard(arguments);
    }

    @Override
    protected void onBookOrderFailure(BaseResponse response, String code, String message, Bundle arguments) {
        Bundle bundle = new Bundle();
        bundle.putString("resultStatus", "fail");
        bundle.putString("resultInfo", message);
        String out = "";
        // Same split as the other pages: a server-supplied code gives a remote business error, and
        // an empty code gives an app-side network error with FAIL_NETWORK_N.
        if(CommonUtil.isNotEmpty(code)) {
            out = this.buildResponse(Const.Transaction.UMS_TRADE_QUERY_BALANCE, Const.SUB_CODE_PLATFORM.REMOTE.getCode(),
                    Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), code, message);
            bundle.putString("ums_response", out);
        } else {
            out = this.buildResponse(Const.Transaction.UMS_TRADE_QUERY_BALANCE, Const.SUB_CODE_PLATFORM.APP.getCode(),
                    Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), message);
        }
        bundle.putString("ums_response", out);
        finishWithBundle(bundle);
    }

    /**
     * IC cards are accepted, reversal is turned off, and contactless is enabled only when
     * DeviceUtil reports the device as supported. Only the new TransactionInfo is passed on, not
     * the incoming bundle.
     */
    private void showSwipeCard(Bundle bundle) {
        Bundle fragmentBundle = new Bundle();
        TransactionInfo transactionInfo = new TransactionInfo();
        transactionInfo.supportICCard = true;
        transactionInfo.supportReversal = false;
        if (DeviceUtil.isSupported(context, true)) {
            transactionInfo.supportQpass = true;
        } else {
            transactionInfo.supportQpass = false;
        }
        transactionInfo.orderId = bundle.getString("orderId");
        transactionInfo.msgType = "21000507";
        transactionInfo.transactionType = 14;
        transactionInfo.title = MyApplication.getString2(R.string.umsmpospi_query_balance);
        transactionInfo.hint = MyApplication.getString2(R.string.umsmpospi_pay_with_ic_hint);
        fragmentBundle.putParcelable("TransactionInfo", transactionInfo);
        switchPage("page_swipe_card", fragmentBundle, PageSwitcherConst.AnimType.NONE);
    }

    /**
     * Wraps ResponseBuilder so that each result only needs the platform sub-code and the main and
     * sub codes and messages.
     */
    private String buildResponse(Const.Transaction transaction , String sub_code_platform,String code, String message, String subCode, String submsg) {
        ResponseParam param = new ResponseParam();
        param.sub_code_platform = sub_code_platform;
        return ResponseBuilder.build(transaction, param, null, code, message, subCode, submsg);
    }
}
