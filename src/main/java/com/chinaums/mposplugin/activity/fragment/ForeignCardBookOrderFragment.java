/*
 * Places a foreign-card order from the values in dataBundle as soon as the fragment's activity is
 * created, then routes the user to the next page. placeOrder fills the request, shows a progress
 * dialog and sends it. On success the returned orderId and orderTime are written back into
 * dataBundle, and the merchant's verify elements choose the next page. buildTransactionInfo then
 * attaches a TransactionInfo parcel to that same bundle before openPage. Errors and timeouts
 * dismiss the dialog and end the flow through finishWithError, while the back key is swallowed for
 * the life of the page.
 */
package com.chinaums.mposplugin.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinaums.dnyfrgm.base.BaseFragment;
import com.chinaums.dnyfrgm.fw.PageSwitcherConst;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.app.NetManager;
import com.chinaums.mposplugin.ResponseBuilder;
import com.chinaums.mposplugin.FieldValidator;
import com.chinaums.mposplugin.EmailFormatCheck;
import com.chinaums.mposplugin.PhoneFormatCheck;
import com.chinaums.mposplugin.DeviceCapabilities;
import com.chinaums.mposplugin.model.MerchantInfo;
import com.chinaums.mposplugin.model.TransactionInfo;
import com.chinaums.mposplugin.model.VerifyElements;
import com.chinaums.mposplugin.net.action.ForeignCardBookOrderAction;
import com.chinaums.mposplugin.net.base.BaseResponse;
import com.chinaums.mposplugin.ConfigManager;
import com.chinaums.mposplugin.NetCallback;
import com.chinaums.mposplugin.util.MySlf4jLog;

import java.util.List;

public class ForeignCardBookOrderFragment extends BaseFragment {

    @Override
    protected void initView(View rootView) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The page has no input of its own and shows only the default layout, so the order request
        // goes out as soon as the host activity exists.
        placeOrder();
    }


    @Override
    protected String getPageTitle() {
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.umsmpospi_fragment_default, container,
                false);
    }


    /*
     * 实现交易下单
     */
    private void placeOrder() {
        MySlf4jLog.debug(BaseFragment.logger, "交易信息->开始下单");
        // Each field is copied straight from dataBundle, and Bundle.getString gives null for any
        // key the caller did not supply.
        ForeignCardBookOrderAction.Request request = new ForeignCardBookOrderAction.Request();
        // 从传递过来的参数当中获取各项参数，准备请求的数据
        request.merOrderId = dataBundle.getString("merOrderId");
        request.merOrderDesc = dataBundle.getString("merOrderDesc");
        request.billsMID = dataBundle.getString("billsMID");
        request.billsTID = dataBundle.getString("billsTID");
        request.operator = dataBundle.getString("operator");
        // Both validators test the same consumerPhone value, so it fills phoneNumber, email, both
        // or neither, depending on which format checks it passes.
        FieldValidator<String> phoneValidator =
                new FieldValidator<String>("consumerPhone")
                        .addRule(new PhoneFormatCheck());
        FieldValidator<String> emailValidator =
                new FieldValidator<String>("consumerPhone")
                        .addRule(new EmailFormatCheck());
        if (phoneValidator.validate(dataBundle
                .getString("consumerPhone"))) {
            MySlf4jLog.error(BaseFragment.logger,
                    dataBundle
                            .getString("consumerPhone"));
            request.phoneNumber = dataBundle
                    .getString("consumerPhone");
        }

        if (emailValidator.validate(dataBundle
                .getString("consumerPhone"))) {
            MySlf4jLog.error(BaseFragment.logger,
                    dataBundle
                            .getString("consumerPhone"));
            request.email = dataBundle
                    .getString("consumerPhone");
        }
        request.remark = dataBundle.getString("memo");
        request.amount = dataBundle.getString("amount");
        // The merchant order id is recorded before the request is sent, so it is kept even if the
        // request later fails or times out.
        DeviceCapabilities.recordOrderId(request.merOrderId);
        // The dialog stays up until one of the three callbacks below calls DialogUtil.dismiss.
        showProgress(MyApplication.getString2(R.string.umsmpospi_connectInternet), false, "page_book_order");
        this.sendRequest(request,
                NetManager.TIMEOUT.NORMAL,
                ForeignCardBookOrderAction.Response.class, false,
                new NetCallback() {
                    @Override
                    public void onSuccess(Context context,
                                 BaseResponse baseResponse) {
                        // 下单成功
                        ForeignCardBookOrderAction.Response response =
                                (ForeignCardBookOrderAction.Response) baseResponse;
                        // orderId must be in dataBundle before buildTransactionInfo runs, because
                        // that method reads it back from the bundle.
                        dataBundle.putString("orderId", response.orderId);
                        dataBundle.putString("orderTime",
                                response.orderTime);
                        MySlf4jLog.debug(BaseFragment.logger, "交易信息->下单成功 orderId=" + response.orderId + " orderTime=" + response.orderTime);
                        MerchantInfo merchantInfo = ConfigManager.getMerchantInfo();
                        DialogUtil.dismiss();
                        // Valid acctNo entries are only copied into verifyElementsMap, while any
                        // other element marked "1" sets the flag for extra verification. For
                        // example, a list of acctNo="1" and another element ="1" puts acctNo in
                        // the map and sets the flag, which leads to the authentication page unless
                        // the payType exemption applies.
                        boolean hasVaildVerifyElements = false;
                        List<VerifyElements> verifyElementlists = merchantInfo.verifyElementsList;
                        if (verifyElementlists != null) {
                            for (VerifyElements verifyElements : verifyElementlists) {
                                if ("1".equals(verifyElements.isVaild) && "acctNo".equals(verifyElements.name)) {
                                    merchantInfo.verifyElementsMap.put(verifyElements.name, verifyElements.isVaild);
                                }
                                if ("1".equals(verifyElements.isVaild) && !"acctNo".equals(verifyElements.name)) {
                                    hasVaildVerifyElements = true;
                                }
                            }
                        }
                        // The routes are checked in order. isShowOrderInfo wins first. Next comes
                        // the swipe page when no extra verification is needed, when payType is
                        // exactly POSMPAY, or when it is PREPAIDCARD in any case. Otherwise the
                        // authentication page opens.
                        if (dataBundle.getBoolean("isShowOrderInfo", false)) {
                            // mBundle is the same object as dataBundle, not a copy, so the
                            // TransactionInfo parcel also lands in dataBundle.
                            Bundle mBundle = dataBundle;
                            buildTransactionInfo(mBundle);
                            openPage("page_order_confirm", mBundle, PageSwitcherConst.AnimType.NONE);
                        } else if (!hasVaildVerifyElements || dataBundle.getString("payType", "").equals("POSMPAY") || "PREPAIDCARD".equalsIgnoreCase(dataBundle.getString("payType"))) {
                            Bundle mBundle = dataBundle;
                            buildTransactionInfo(mBundle);
                            openPage("page_swipe_card", mBundle, PageSwitcherConst.AnimType.NONE);
                        } else {
                            //需要进行其他验证，进入认证页面
                            Bundle mBundle = dataBundle;
                            buildTransactionInfo(mBundle);
                            openPage("page_authentication", mBundle, PageSwitcherConst.AnimType.NONE);
                        }
                    }

                    @Override
                    public void onError(Context context,
                                 String errorCode, String errorMsg, BaseResponse baseResponse) {
                        MySlf4jLog.debug(BaseFragment.logger, "交易信息->下单失败 errorMsg=" + errorMsg);
                        DialogUtil.dismiss();
                        // The message joins the prefix, errorMsg and errorCode in parentheses;
                        // errorMsg "X" with code "01" gives 下单失败X(01).
                        finishWithError("下单失败" + errorMsg
                                + "(" + errorCode + ")");

                    }

                    @Override
                    public void onTimeout(Context context) {
                        DialogUtil.dismiss();
                        MySlf4jLog.debug(BaseFragment.logger, "交易信息->下单超时");
                        finishWithError("下单超时");
                    }
                });
    }

    /**
     * Ends the plugin with a result that carries only transactionType 17 and the given text as
     * resultDesc, converted by ResponseBuilder.toBundle.
     */
    private void finishWithError(String errMsg) {
        TransactionInfo mTransactionInfo = new TransactionInfo();
        mTransactionInfo.transactionType = 17;
        mTransactionInfo.resultDesc = errMsg;
        Bundle bundle = ResponseBuilder.toBundle(mTransactionInfo);
        finishWithResult(bundle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the user cannot leave while the order
            // request is pending or after it resolves on this page.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Fills a TransactionInfo from the bundle and stores it under "TransactionInfo" in that same
     * bundle. MOrderConfirmFragment reads it from that key. Callers ignore the returned bundle,
     * since the bundle they pass is already changed.
     */
    private Bundle buildTransactionInfo(Bundle bundle) {
        TransactionInfo transactionInfo = new TransactionInfo();
        transactionInfo.supportICCard = true;
        transactionInfo.supportReversal = false;
        transactionInfo.unsupportedCardType = bundle.getString("unsupportedCardType", "");
        transactionInfo.orderId = bundle.getString("orderId");
        transactionInfo.transactionType = 17;
        transactionInfo.msgType = "51000542";
        transactionInfo.title = MyApplication.getString2(R.string.umsmpospi_foreigncard_aquire);
        transactionInfo.siginTitle = MyApplication.getString2(R.string.umsmpospi_electric_pay);
        transactionInfo.saleSlipFavorite = bundle.getString("saleSlipFavorite");
        transactionInfo.isShowEVoucherPage = bundle.getBoolean("isShowEVoucherPage", true);
        transactionInfo.merOrderId = bundle.getString("merOrderId");
        transactionInfo.hint = MyApplication.getString2(R.string.umsmpospi_pay_with_ic_hint);
        transactionInfo.memo = bundle.getString("memo");
        // amount is read from dataBundle rather than the parameter, but every caller passes
        // dataBundle itself. "100" parses to 100, while a missing or non-numeric amount makes
        // Long.parseLong throw NumberFormatException.
        transactionInfo.amount = Long.parseLong(dataBundle.getString("amount"));
        transactionInfo.orderState = dataBundle.getString("amount");
        transactionInfo.signMobileNo = bundle.getString("consumerPhone");
        bundle.putParcelable("TransactionInfo", transactionInfo);
        return bundle;
    }

}
