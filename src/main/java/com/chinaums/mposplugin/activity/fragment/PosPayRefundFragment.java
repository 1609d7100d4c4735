/*
 * Books a refund order and then collects the voucher code for it. It fills the order request from
 * its arguments and reacts to the booking outcome. On success it goes straight to the refund
 * confirmation page if a code is already in the arguments; otherwise it opens a QR scanner, whose
 * result comes back through onActivityResult. A scanned code leads to confirmation and an empty
 * one to the manual code-entry page. Failures, timeouts or a cancelled scan end the flow through
 * finishWithResult, which sends an error response.
 */
package com.chinaums.mposplugin.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.chinaums.dnyfrgm.fw.PageSwitcherConst;
import com.chinaums.mposplugin.Const;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.ResponseBuilder;
import com.chinaums.mposplugin.AppConfig;
import com.chinaums.mposplugin.model.TransactionInfo;
import com.chinaums.mposplugin.model.param.ResponseParam;
import com.chinaums.mposplugin.net.action.ThirdPartyBookOrderAction;
import com.chinaums.mposplugin.net.base.BaseResponse;
import com.google.zxing.client.activity.LandscapeMipcaActivityCapture;
import com.google.zxing.client.activity.MipcaActivityCapture;

import org.apache.commons.lang3.StringUtils;

/**
 * 退货请求
 */
public class PosPayRefundFragment extends AbstractBookAnOrderFragment {
    /**
     * Tags the scanner launch so onActivityResult can tell its result apart from other activity
     * results.
     */
    public final int refundRequestCode = 0x11; //二维码扫描结果

    @Override
    protected void fillOrderRequest(ThirdPartyBookOrderAction.Request req, Bundle bundle) {
        // The amount is passed on as the string found in the arguments; buildTransactionInfo later
        // parses the same value as an int.
        String amount = arguments.getString("amount");
        req.amount = amount;
        req.msgType = "69901540";
        req.operatorId = arguments.getString("operator");
        req.originOrderId = arguments.getString("originOrderId");
    }

    @Override
    protected void onBookOrderTimeout(Bundle bundle) {
        // A timeout is reported as an app-side network error with the connect-timeout text, so
        // finishWithResult takes its NETWORK_ERROR branch.
        finishWithResult(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), MyApplication.getString2(R.string.umsmpospi_connect_timeout));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only scanner results are handled here; any other request code falls through after the
        // superclass call above.
        if (requestCode == refundRequestCode && resultCode == activity.RESULT_OK) {
            String refundCode = data.getStringExtra("result");
            // An OK result with a non-empty code goes to confirmation; an OK result with an empty
            // code sends the user to manual entry instead.
            if (StringUtils.isNotEmpty(refundCode)) {
                arguments.putString("refundCode", refundCode);
                arguments.putParcelable("TransactionInfo", buildTransactionInfo());
                //确认退货
                navigateTo("page_pos_pay_refund_order_confirm", arguments, PageSwitcherConst.AnimType.NONE);
            } else {
                TransactionInfo transactionInfo = buildTransactionInfo();
                // The title is swapped from the confirm-refund text to the refund-code text for
                // the manual entry page.
                transactionInfo.title = getResources().getString(R.string.umsmpospi_refund_code);
                arguments.putParcelable("TransactionInfo", transactionInfo);
                //手输凭证号
                navigateTo("page_refund_code_input", arguments, PageSwitcherConst.AnimType.NONE);
            }

        } else if (requestCode == refundRequestCode && resultCode == activity.RESULT_CANCELED) {
            //用户取消交易
            finishWithResult(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.CANCEL_BACK.getCode(), getResources().getString(R.string.umsmpospi_user_cancel_trans));
        }

    }

    @Override
    protected void onBookOrderSuccess(ThirdPartyBookOrderAction.Response resp, Bundle savedState) {
        DialogUtil.dismissLoading();
        // The booked refund order id goes into the saved-state bundle, which is also the bundle
        // handed to the confirm page below.
        savedState.putString("refundOrderId", resp.orderId); //退货订单号
        String refundCode = arguments.getString("refundCode", "");
        if (!TextUtils.isEmpty(refundCode)) { //refundCode若不为空，说明对账编号已经输入，直接弹出确认退货页面
            savedState.putParcelable("TransactionInfo", buildTransactionInfo());
            navigateTo("page_pos_pay_refund_order_confirm", savedState, PageSwitcherConst.AnimType.NONE);
        } else { //扫二维码录入凭证号
            Intent intent = new Intent();
            // Picks the landscape or portrait scanner; both get the same TransactionInfo and
            // request code.
            if (AppConfig.landscape) { //横版
                intent.setClass(activity, LandscapeMipcaActivityCapture.class);
            } else {
                intent.setClass(activity, MipcaActivityCapture.class);
            }
            intent.putExtra("TransactionInfo", buildTransactionInfo());
            startActivityForResult(intent, refundRequestCode);
        }

    }

    /**
     * Builds the info for the confirm and scanner screens from the arguments. The type is fixed at
     * 22 and the e-voucher page defaults to shown. A missing consumer phone becomes an empty
     * string, while a missing email stays null.
     */
    private TransactionInfo buildTransactionInfo() {
        TransactionInfo transactionInfo = new TransactionInfo();
        transactionInfo.title = getResources().getString(R.string.umsmpospi_confirm_refund);
        transactionInfo.transactionType = 22;
        transactionInfo.memo = arguments.getString("memo");
        transactionInfo.saleSlipFavorite = arguments.getString("saleSlipFavorite");
        transactionInfo.isShowEVoucherPage = arguments.getBoolean("isShowEVoucherPage", true);
        transactionInfo.signMobileNo = arguments.getString("consumerPhone", "");
        transactionInfo.signEmailNo = arguments.getString("consumerEmail");
        // The amount must be a decimal integer string, for example "1000" gives 1000; a null or
        // non-numeric value makes Integer.parseInt throw NumberFormatException.
        transactionInfo.amount = Integer.parseInt(arguments.getString("amount"));
        return transactionInfo;
    }

    @Override
    protected void onBookOrderFailure(BaseResponse resp, String errMsgCode, String errMsgInfo, Bundle savedState) {
        // A non-empty server code is passed through as a remote business error, so code "E01"
        // gives REMOTE, BUSNESS_ERROR, E01. With no code, the failure becomes an app-side network
        // error carrying the server's message.
        if (CommonUtil.isNotEmpty(errMsgCode)) {
            finishWithResult(Const.SUB_CODE_PLATFORM.REMOTE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), errMsgCode, errMsgInfo);
        } else {
            finishWithResult(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), errMsgInfo);
        }
    }

    /**
     * Ends the flow with an error. It builds the ums_response string from the given platform, main
     * and sub codes, then lets ResponseBuilder add the fields for a network or business error,
     * chosen from main; any other main adds nothing. Its TransactionInfo uses type 10, not the 22
     * of buildTransactionInfo.
     */
    private void finishWithResult(String sub_code_platform, String main, String main_info, String sub, String sub_info) {
        TransactionInfo transactionInfo = new TransactionInfo();
        transactionInfo.transactionType = 10;
        transactionInfo.resultDesc = sub_info;
        Bundle bundle = new Bundle();
        ResponseParam responseParam = new ResponseParam();
        responseParam.sub_code_platform = sub_code_platform;
        bundle.putString("ums_response", ResponseBuilder.build(Const.Transaction.parseTransaction(transactionInfo.transactionType), responseParam, null, main, main_info, sub, sub_info));
        switch (Const.MAIN.parseMAIN(main)) {
            case NETWORK_ERROR: {
                ResponseBuilder.fillNetworkErrorResult(bundle, transactionInfo.transactionType, transactionInfo.resultDesc);
                break;
            }
            case BUSNESS_ERROR: {
                ResponseBuilder.fillBusinessErrorResult(transactionInfo, bundle);
                break;
            }
            default:
                break;
        }
        sendResult(bundle);
    }

}
