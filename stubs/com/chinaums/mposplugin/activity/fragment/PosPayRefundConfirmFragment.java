// Stand-in for a page of the China UMS mPOS plug-in that the tree lacks (page
// "page_pos_pay_refund_order_confirm", opened by PosPayRefundFragment and PosPayRefundInputCodeFragment
// with the booked refund, its refund code and a TransactionInfo of type 22): written from its callers.
// It sends the refund of the booked order with the code and goes on to the e-voucher, as the pages
// after it (ElectricSignatureFragment takes type 22 as a refund) imply.
package com.chinaums.mposplugin.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chinaums.dnyfrgm.base.BaseFragment;
import com.chinaums.dnyfrgm.fw.PageSwitcherConst;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.Const;
import com.chinaums.mposplugin.NetCallback;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.ResponseBuilder;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.app.NetManager;
import com.chinaums.mposplugin.model.TransactionInfo;
import com.chinaums.mposplugin.model.param.ResponseParam;
import com.chinaums.mposplugin.net.action.RefundAction;
import com.chinaums.mposplugin.net.base.BaseResponse;
import com.chinaums.mposplugin.net.base.PayResponse;

/** The refund to confirm: amount and refund code; 确认退货 sends it, back cancels it. */
public class PosPayRefundConfirmFragment extends BaseFragment {
    private TransactionInfo transactionInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.umsmpospi_fragment_refund_confirm, container, false);
    }

    @Override
    protected void initViews(View view) {
        transactionInfo = (TransactionInfo) pageData.get("TransactionInfo");
        ((TextView) view.findViewById(R.id.tv_moneyCount)).setText(getString(R.string.umsmpospi_refund_amount, transactionInfo.amount / 100.0));
        ((TextView) view.findViewById(R.id.tv_refund_code)).setText(pageData.getString("refundCode"));
        view.findViewById(R.id.bt_nextStep).setOnClickListener(v -> refund());
    }

    @Override
    protected String getTopText() {
        return transactionInfo.title;
    }

    private void refund() {
        RefundAction.RefundRequest request = new RefundAction.RefundRequest();
        request.orderId = pageData.getString("refundOrderId");
        request.refundCode = pageData.getString("refundCode");
        // the refund's message type as booked, and the POS pay's sale type (as its pay and void send)
        request.msgType = "69901540";
        request.saleType = "38";
        request.operator = pageData.getString("operator");
        request.remark = transactionInfo.memo;
        sendRequest(request, NetManager.TIMEOUT.VERY_SLOW, PayResponse.class, true, new NetCallback() {
            @Override
            public void onSuccess(Context context, BaseResponse response) {
                transactionInfo.payResponse = (PayResponse) response;
                transactionInfo.orderId = transactionInfo.payResponse.orderId;
                transactionInfo.merOrderId = transactionInfo.payResponse.merOrderId;
                Bundle bundle = new Bundle();
                bundle.putParcelable("TransactionInfo", transactionInfo);
                switchToPage("page_electric_voucher", bundle, PageSwitcherConst.AnimType.NONE);
            }

            @Override
            public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
                boolean remote = CommonUtil.isNotEmpty(errorCode);
                finish(remote ? Const.SUB_CODE_PLATFORM.REMOTE : Const.SUB_CODE_PLATFORM.APP, remote ? Const.MAIN.BUSNESS_ERROR : Const.MAIN.NETWORK_ERROR,
                        remote ? errorCode : Const.SUB.FAIL_NETWORK_N.getCode(), errorMsg);
            }

            @Override
            public void onTimeout(Context context) {
                finish(Const.SUB_CODE_PLATFORM.APP, Const.MAIN.NETWORK_ERROR, Const.SUB.FAIL_NETWORK_T.getCode(),
                        MyApplication.getString2(R.string.umsmpospi_tradeTimeOut));
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean handleBack() {
        finish(Const.SUB_CODE_PLATFORM.APP, Const.MAIN.BUSNESS_ERROR, Const.SUB.CANCEL_BACK.getCode(),
                MyApplication.getString2(R.string.umsmpospi_user_cancel_trans));
        return true;
    }

    private void finish(Const.SUB_CODE_PLATFORM platform, Const.MAIN main, String sub, String subInfo) {
        ResponseParam param = new ResponseParam();
        param.sub_code_platform = platform.getCode();
        Bundle result = new Bundle();
        result.putString("resultStatus", Const.SUB.CANCEL_BACK.getCode().equals(sub) ? "cancel" : "fail");
        result.putString("resultInfo", subInfo);
        result.putString("ums_response", ResponseBuilder.build(Const.Transaction.UMS_TRADE_POS_REFUND, param, null,
                main.getCode(), main.getMsg(), sub, subInfo));
        finishWithResult(result);
    }
}
