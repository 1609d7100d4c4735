/*
 * Runs one checkout session for the request serial it is given. It loads the payment modes, keeps
 * only the channels the host has integrated, books a channel order when one is picked, and passes
 * the returned payload to the matching launcher: QR page, Alipay H5 or SDK, WeChat app pay or mini
 * program, UPos, or HF. Results come back through the WeChat listener, the UPos and HF listeners
 * set up in the constructor, the Alipay worker thread, and order-status polling. The notify*
 * helpers are the only path to PayManagerInner, and each builds its report from the shared fields
 * orderId, channelId and actualAmount. Polling uses the view's Handler and a Disposable, so
 * clear() must run when the view goes away.
 */
package com.cylavik.paysdk.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.chinaums.mposplugin.aar.UmsPayManager;
import com.cylavik.crm.biz.pay.upos.UPos;
import com.cylavik.crm.biz.pay.upos.UPosManager;
import com.cylavik.hfpay.HFPayManager;
import com.cylavik.im.paysdk.paybase.network.BaseRespData;
import com.cylavik.paysdk.PayManagerInner;
import com.cylavik.paysdk.WxPayResultListener;
import com.cylavik.paysdk.bean.AcceptRequest;
import com.cylavik.paysdk.bean.ChannelOrderData;
import com.cylavik.paysdk.bean.ChannelOrderReqData;
import com.cylavik.paysdk.bean.PayInfoData;
import com.cylavik.paysdk.bean.PayModeData;
import com.cylavik.paysdk.bean.PayModelReqData;
import com.cylavik.im.paysdk.bean.PayResult;
import com.cylavik.paysdk.bean.PayResult4BankCon;
import com.cylavik.paysdk.contract.PayContract;
import com.cylavik.paysdk.controller.PayRequest;
import com.cylavik.paysdk.track.monitor.WeixinMonitorTrack;
import com.cylavik.paysdk.util.ChannelUtil;
import com.cylavik.paysdk.util.Strings;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import util.AmountFormatter;

/**
 * The view is cast to Activity and Context in many places, so the PayContract.View passed in must
 * be an Activity.
 */
public class PayPresenter extends BasePresenter<PayContract.View> implements
    PayContract.Presenter, WxPayResultListener {

    private static final String TAG = "PayPresenter";

    /**
     * money is the order amount the server sends. actualAmount starts equal to it and can later be
     * replaced by the selected mode's amount or by updatePayInfo.
     */
    private long money;
    private long actualAmount;
    private String userName;
    /**
     * Stays "0" until getPayMode selects a mode or bookOrder succeeds. Every result report carries
     * this value.
     */
    private String channelId = "0";
    /**
     * Set only by a successful bookOrder. A result reported before that is built with a null
     * orderId.
     */
    private String orderId;

    private Disposable mPayStatusDisposable;
    /**
     * Set when a WeChat app-pay request is sent, and cleared by onWxPayResult or checkPayment.
     * While it is true, Alipay cannot start.
     */
    private boolean mIsWxStart;
    /**
     * Stops a second Alipay launch while the first is still on its worker thread.
     */
    private boolean mIsAliStart;
    /**
     * Holds the sendReq result of the last mini-program launch. checkPayment polls the order
     * status only when this is true.
     */
    private boolean mIsLaunchWxProgram;
    /**
     * Counts status queries in the current polling run. clearPayStatusTask resets it to 0.
     */
    private int mPayStatusTaskCounter = 0;
    /**
     * Cached by getPayMode so that bookOrder("212") can show the cashierGw list again without
     * another request.
     */
    private BaseRespData<PayInfoData> payInfoDataBaseRespData;

    /**
     * Polling makes at most 10 queries per run. The counter goes 1..10, and the retry check 10 <
     * 10 fails after the tenth, giving 9 delays of 1.5 s (about 13.5 s plus request time).
     */
    private static final int PAY_STATUS_COUNTER_MAX = 10;
    private static final String DEVICE_TYPE = "3";
    private static final String SDK_VERSION = "1.0.0.2";
    private static final String PRODUCT_TYPE = "F2F_PAY";
    /**
     * Compared with the type field of the order-status response during polling.
     */
    private static final String PAY_TYPE_ERROR = "E";
    private static final String PAY_TYPE_SUCCESS = "S";
    /**
     * Page name passed to the offline web view when no earlier transfer is pending.
     */
    private static final String PN_TRANSFER_ACCOUNT = "offline-transfer";
    private static final String PN_TRANSFER_RESULT = "offline-transfer-result";

    /**
     * The serial that identifies this session in every request, tracking record and result report.
     */
    private final String requestSn;

    public PayPresenter(PayContract.View view, String requestSn) {
        super(view);
        this.requestSn = requestSn;
        // This registration happens on construction, so clear() must be called to remove it. The
        // UPos and HF listeners below are set only for channels ChannelUtil reports as integrated.
        PayManagerInner.getInstance().setWxPayResultListener(this);
        if (ChannelUtil.getInstance().isIntegratedUpos()) {
            UPosManager.getInstance().setOnUPosPayListener(this::handlePayCode);
        }
        if (ChannelUtil.getInstance().isIntegratedHF()) {
            // Uses the same code mapping as handlePayCode: 0 is success, -1 is failure, and any
            // other value is a cancel.
            HFPayManager.getInstance().setOnHFPosPayListner(code -> {
                if (code == 0) {
                    notifyPaySuccess();
                } else if (code == -1) {
                    notifyPayFail("支付失败");
                } else {
                    notifyPayCancel();
                }
            });
        }
    }

    /**
     * Maps a UPos result code to a report. Any value other than 0 or -1, such as 1, counts as a
     * cancel.
     */
    private void handlePayCode(int code) {
        if (code == 0) { //成功
            notifyPaySuccess();
        } else if (code == -1) { //失败
            notifyPayFail("支付失败");
        } else { // 取消
            notifyPayCancel();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void getPayMode() {
        // The request runs on the io scheduler and the response is handled on the main thread,
        // since it updates the view.
        PayModelReqData reqData = new PayModelReqData();
        reqData.requestSn = requestSn;
        reqData.sdkVersion = SDK_VERSION;
        reqData.terminalType = DEVICE_TYPE;

        PayRequest.getInstance().getPayMode(reqData)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(response -> {
                // The response can arrive after the screen has closed, so nothing is done on an
                // inactive view.
                if (!mView.isActive()) {
                    return;
                }

                // There are two levels of status: response.code for the outer call and
                // payInfoData.code for the business result. Both must be 0 before the data is
                // used.
                if (response.code == 0) {
                    BaseRespData<PayInfoData> payInfoData = response.data;
                    if (payInfoData == null || 0 != payInfoData.code) {
                        mView.showError(payInfoData != null ? payInfoData.message : "网络请求数据异常");
                        return;
                    }
                    payInfoDataBaseRespData = payInfoData;

                    // An excessTime of zero or less means the order has run out of time. A timeout
                    // is reported and the page closes before any amount is shown.
                    if (payInfoData.data.excessTime <= 0) {
                        notifyPayTimeOut();
                        mView.finishSelf();
                        return;
                    }

                    money = payInfoData.data.amount;
                    userName = payInfoData.data.userName;
                    actualAmount = money;
                    mView.hideLoading();
                    mView.showTitle(payInfoData.data.product);

                    if (payInfoData.data.payMode != null) {
                        // Unsupported channels are removed in place through the iterator, which
                        // avoids a ConcurrentModificationException. Both the shown list and the
                        // default selection then hold only supported modes.
                        Iterator<PayModeData> iterator = payInfoData.data.payMode.iterator();
                        while (iterator.hasNext()) {
                            PayModeData payModeData = iterator.next();
                            if (!ChannelUtil.getInstance().isSupportChanel(payModeData.payType)) {
                                iterator.remove();
                            }
                        }

                        if (!payInfoData.data.payMode.isEmpty()) {
                            // The first remaining mode is pre-selected. For example, an amount of
                            // 1000 with a mode actualAmount of 950 shows 1000 and 950, while a
                            // mode actualAmount of 0 leaves both at 1000.
                            PayModeData payModeData = payInfoData.data.payMode.get(0);
                            if (payModeData != null) {
                                payModeData.isSelect = true;
                                mView.setSelectChannel(payModeData);
                                channelId = payModeData.payType;
                                if (payModeData.actualAmount > 0) {
                                    actualAmount = payModeData.actualAmount;
                                }
                            }

                            mView.showDetail(payInfoData.data.payMode);
                        }
                    }
                    // The cashierGw list is passed whether or not any payment modes remain.
                    mView.initEBankDataList(payInfoData.data.cashierGw);
                    mView.showAmount(money, actualAmount);
                } else {
                    mView.showError();
                }
            }, e -> {
                if (!mView.isActive()) {
                    return;
                }
                Log.e(TAG, Log.getStackTraceString(e));
                mView.showError();
            });
    }

    @SuppressLint("CheckResult")
    @Override
    public void bookOrder(final String paymentType) {

        // Type "212" books no order. It only shows the cached cashierGw list again, so a
        // successful getPayMode must come first.
        if ("212".equals(paymentType)) {
            mView.initEBankDataList(payInfoDataBaseRespData.data.cashierGw);
            return;
        }
        ChannelOrderReqData channelOrderReqData = new ChannelOrderReqData();
        channelOrderReqData.requestSn = requestSn;
        channelOrderReqData.deviceInfo = PayManagerInner.getInstance().getDeviceId();
        // A non-numeric paymentType throws NumberFormatException here, before any request is sent.
        channelOrderReqData.paymentType = Integer.parseInt(paymentType);
        channelOrderReqData.switchDirectConn = 0;

        PayRequest.getInstance().getChannelOrder(channelOrderReqData)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(response -> {
                if (!mView.isActive()) {
                    return;
                }

                if (response.code == 0) {
                    mView.hideLoading();
                    BaseRespData<ChannelOrderData> data = response.data;
                    if (data != null && data.code == 0 && data.data != null) {
                        // Later reports carry the booked order's id and channel instead of the
                        // pre-selected values.
                        channelId = data.data.payMode;
                        orderId = data.data.payOrderId;
                        // The branch follows the caller's paymentType, not the payMode the server
                        // returns. A type not listed only hides the loading indicator.
                        switch (paymentType) {
                            case "4":
                            case "5":
                            case "9":
                            case "10":
                                // QR-code types hand the payload to a QR page along with the
                                // amount, payee name and order id.
                                mView.gotoQrCode(response.data.data.appData, response.data.data.payMode, actualAmount, userName, orderId);
                                break;
                            case "50":
                                mView.openAliH5WebView(response.data.data.appData, paymentType);
                                break;

                            // These types pay through the Alipay SDK on a worker thread, not
                            // through the H5 page used for "50".
                            case "51":
                            case "101":
                                bookAliOrder(response.data.data.appData);
                                break;
                            case "8":
                            case "91":
                                bookWxOrder(response.data.data.appData, paymentType);
                                break;
                            case "6":
                            case "601":
                            case "602":
                                bookUPosOrder(response.data.data.appData);
                                break;
                            case "120":
                            case "130":
                            case "140":
                                // The newer HF path can fall back to bookHFPayOrder when the
                                // payload has no posUrl.
                                bookHFPayOrderNew(response.data.data.appData, response.data.data.payOrderId);
                                break;
                            case "121":
                                bookHFPayOrder(response.data.data.appData, response.data.data.payOrderId);
                                break;
                            default:
                                break;
                        }
                    } else {
                        // Shows the inner message when there is one. Otherwise a generic
                        // data-error toast is shown.
                        mView.makeCustomToast(data != null ? data.message : "网络请求数据异常");
                    }
                } else {
                    mView.hideLoading();
                    mView.makeCustomToast(response.msg);
                }

            }, e -> {
                if (!mView.isActive()) {
                    return;
                }
                Log.e(TAG, Log.getStackTraceString(e));
                mView.hideLoading();
                mView.makeCustomToast("异常");
            });
    }

    @SuppressLint("CheckResult")
    @Override
    public void prePay(String paymentType) {
        // Builds the same request as bookOrder but sends it to getAppPrePay. Unlike bookOrder, it
        // leaves channelId and orderId unchanged.
        ChannelOrderReqData channelOrderReqData = new ChannelOrderReqData();
        channelOrderReqData.requestSn = requestSn;
        channelOrderReqData.deviceInfo = PayManagerInner.getInstance().getDeviceId();
        channelOrderReqData.paymentType = Integer.parseInt(paymentType);
        channelOrderReqData.switchDirectConn = 0;

        PayRequest.getInstance().getAppPrePay(channelOrderReqData)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(response -> {
                if (!mView.isActive()) {
                    return;
                }

                if (response.code == 0) {
                    mView.hideLoading();
                    BaseRespData<ChannelOrderData> data = response.data;
                    if (data != null && data.code == 0 && data.data != null) {
                        // paymentType is passed as the channelId argument, and launchWxMiniProgram
                        // uses it only in tracking records.
                        launchWxMiniProgram(response.data.data.appData, paymentType);
                    } else {
                        mView.makeCustomToast(data != null ? data.message : "网络请求数据异常");
                    }
                } else {
                    mView.hideLoading();
                    mView.makeCustomToast(response.msg);
                }
            }, e -> {
                if (!mView.isActive()) {
                    return;
                }
                Log.e(TAG, Log.getStackTraceString(e));
                mView.hideLoading();
                mView.makeCustomToast("异常");
            });

    }

    private void notifyPaySuccess() {
        // Each helper reads orderId, actualAmount and channelId at call time, so a report reflects
        // whatever booking happened last.
        PayManagerInner.getInstance().onPaySuccess(PayManagerInner.buildResultInfo(requestSn, orderId, actualAmount, channelId));
    }

    private void notifyPayFail(String content) {
        PayManagerInner.getInstance().onPayFail(PayManagerInner.buildResultInfo(requestSn, orderId, actualAmount, channelId), content);
    }

    private void notifyPayCancel() {
        PayManagerInner.getInstance().onCancel(PayManagerInner.buildResultInfo(requestSn, orderId, actualAmount, channelId));
    }

    private void notifyPayTimeOut() {
        PayManagerInner.getInstance().onOrderTimeOut(PayManagerInner.buildResultInfo(requestSn, orderId, actualAmount, channelId));
    }

    private void notifyPayUnknown() {
        PayManagerInner.getInstance().onPayUnknown(PayManagerInner.buildResultInfo(requestSn, orderId, actualAmount, channelId));
    }

    //wxMiniProgram 支付
    @Override
    public void launchWxMiniProgram(final String params, final String channelId) {

        // The parameter channelId hides the field and is used only for tracking. Each early exit
        // shows a toast and commits a tracking record.
        if (TextUtils.isEmpty(params)) {
            mView.makeCustomToast("参数错误");
            WeixinMonitorTrack.commitRecord((Activity) mView, requestSn, WeixinMonitorTrack.STATUS.SERVER_RESPONSE_ERROR, params, channelId);
            return;
        }

        JSONObject payMap;
        try {
            payMap = new JSONObject(params);
        } catch (JSONException e) {
            mView.makeCustomToast("参数校验失败，请稍后重试");
            WeixinMonitorTrack.commitRecord((Activity) mView, requestSn, WeixinMonitorTrack.STATUS.SERVER_RESPONSE_ERROR, params, channelId);
            return;
        }

        String appId = payMap.optString("appid");
        String userName = payMap.optString("userName");
        // A missing type falls back to 0.
        int miniProgramType = payMap.optInt("type", 0);
        String path = payMap.optString("path");
        // The session serial is added as a query string. For example, "pages/pay" with serial ABC
        // becomes "pages/pay?requestSn=ABC".
        String fullPath = path.concat("?requestSn=" + requestSn);

        // All three values are required. An empty path was already turned into "?requestSn=..."
        // above, but it is still rejected here.
        if (Strings.anyEmpty(appId, userName, path)) {
            mView.makeCustomToast("参数校验失败，请稍后重试");
            WeixinMonitorTrack.commitRecord((Activity) mView, requestSn, WeixinMonitorTrack.STATUS.SERVER_RESPONSE_ERROR, params, channelId);
            return;
        }

        IWXAPI msgApi = WXAPIFactory.createWXAPI((Context) mView, appId, true);
        if (!msgApi.isWXAppInstalled()) {
            mView.makeCustomToast("未安装微信");
            WeixinMonitorTrack.commitRecord((Activity) mView, requestSn, WeixinMonitorTrack.STATUS.NOT_INSTALLED, params, channelId);
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = fullPath;
        req.miniprogramType = miniProgramType;
        // Only a successful sendReq marks the launch, so checkPayment polls the order status only
        // after a launch WeChat accepted.
        mIsLaunchWxProgram = msgApi.sendReq(req);
        WeixinMonitorTrack.STATUS statusCode = mIsLaunchWxProgram ? WeixinMonitorTrack.STATUS.MINIPROGRAM_LAUNCH_SUCCESS : WeixinMonitorTrack.STATUS.MINIPROGRAM_LAUNCH_FAIL;
        WeixinMonitorTrack.commitRecord((Activity) mView, requestSn, statusCode, params, channelId);
    }

    private void bookAliOrder(final String params) {

        // No Alipay launch happens while a WeChat or Alipay payment is still marked as started.
        if (mIsWxStart || mIsAliStart) {
            return;
        }

        mIsAliStart = true;

        // payV2 blocks until Alipay returns, so it runs on its own thread and the outcome is
        // handed to the UI thread.
        Thread thread = new Thread(() -> {
            PayTask alipay = new PayTask(((Activity) mView));
            // 调用支付接口，获取支付结果
            final Map<String, String> result = alipay.payV2(params, true);

            // When the view is no longer active, nothing is reported for this result.
            if (mView.isActive()) {
                ((Activity) mView).runOnUiThread(() -> {
                    // The flag is cleared before parsing, so another attempt can start whatever
                    // the outcome.
                    mIsAliStart = false;
                    try {
                        PayResult payResult = new PayResult(result);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            notifyPaySuccess();
                            mView.finishSelf();
                        } else if (TextUtils.equals(resultStatus, "6001")) { //支付取消
                            notifyPayCancel();
                        } else {
                            notifyPayFail(resultInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
        thread.start();

    }

    private void bookUPosOrder(String params) {
        // The UMS plugin is initialised with the view's context before the payload is parsed.
        UmsPayManager.getInstance().init((Context) mView);
        try {
            JSONObject jsonObject = new JSONObject(params);
            String order = jsonObject.optString("merOrderId");
            long amount = jsonObject.optLong("amount", 0l);
            String mid = jsonObject.optString("billsMID");
            String tid = jsonObject.optString("billsTID");
            // A missing or non-positive amount launches nothing and reports nothing.
            if (amount > 0) {
                Bundle paramsBundle = new Bundle();
                // Every top-level key is copied into the Bundle. getString turns non-string values
                // into their string form.
                for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                    final String key = it.next();
                    paramsBundle.putString(key, jsonObject.getString(key));
                }
                UPos.from((Activity) mView).startPay(order, AmountFormatter.format(amount), paramsBundle, mid, tid, 20);
            }
        } catch (Exception e) {
            // A malformed payload is shown to the user and reported as a failure.
            e.printStackTrace();
            mView.makeCustomToast("参数校验失败，请稍后重试");
            notifyPayFail("参数校验失败，请稍后重试");
        }
    }

    /**
     * Reads the HF fields from the payload and passes actualAmount as a decimal string, so 950
     * becomes "950". The local channelId hides the field and leaves it unchanged.
     */
    private void bookHFPayOrder(String params, String payOrderId) {
        try {
            JSONObject payMap = new JSONObject(params);
            String notifyUrl = payMap.optString("notify_url");
            String merchantId = payMap.optString("merchantId");
            String merOperId = payMap.optString("merOperId");
            String channelId = payMap.optString("channelId");
            mView.gotoHFPay(String.valueOf(actualAmount), payOrderId, notifyUrl, merchantId, merOperId, channelId);
        } catch (Exception e) {
            e.printStackTrace();
            mView.makeCustomToast("参数校验失败，请稍后重试");
            notifyPayFail("参数校验失败，请稍后重试");
        }
    }

    /**
     * If posUrl is present, the short gotoHFPay overload receives it. If it is absent or empty,
     * the same string is parsed again by bookHFPayOrder.
     */
    private void bookHFPayOrderNew(String signStr, String payOrderId) {
        try {
            JSONObject payMap = new JSONObject(signStr);
            String payParamStr = payMap.optString("posUrl");
            if (TextUtils.isEmpty(payParamStr)) {
                bookHFPayOrder(signStr, payOrderId);
            } else {
                mView.gotoHFPay(String.valueOf(actualAmount), payOrderId, payParamStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mView.makeCustomToast("参数校验失败，请稍后重试");
            notifyPayFail("参数校验失败，请稍后重试");
        }
    }

    private void bookWxOrder(String params, String channelId) {
        if (TextUtils.isEmpty(params)) {
            mView.makeCustomToast("参数错误");
            //埋点上报微信参数错误
            WeixinMonitorTrack.commitRecord((Activity) mView, requestSn, WeixinMonitorTrack.STATUS.SERVER_RESPONSE_ERROR, params, channelId);
            return;
        }

        JSONObject payMap;
        try {
            payMap = new JSONObject(params);
        } catch (JSONException e) {
            mView.makeCustomToast("参数校验失败，请稍后重试");
            //埋点上报微信参数错误
            WeixinMonitorTrack.commitRecord((Activity) mView, requestSn, WeixinMonitorTrack.STATUS.SERVER_RESPONSE_ERROR, params, channelId);
            return;
        }

        // These keys are camelCase ("appId", "prepayId"), unlike the "appid" key read for mini
        // programs.
        String appId = payMap.optString("appId");
        String partnerId = payMap.optString("partnerId");
        String prePayId = payMap.optString("prepayId");
        String sPackage = payMap.optString("package");
        String nonceStr = payMap.optString("nonceStr");
        String timeStamp = payMap.optString("timeStamp");
        String sign = payMap.optString("sign");

        // All seven values must be non-empty before WeChat is contacted.
        if (Strings.anyEmpty(appId, partnerId, prePayId, sPackage, nonceStr, timeStamp, sign)) {
            mView.makeCustomToast("参数校验失败，请稍后重试");
            //埋点上报微信参数错误
            WeixinMonitorTrack.commitRecord((Activity) mView, requestSn, WeixinMonitorTrack.STATUS.SERVER_RESPONSE_ERROR, params, channelId);
            return;
        }

        // Created without the signature-check flag used for mini programs, and registered
        // separately below.
        IWXAPI msgApi = WXAPIFactory.createWXAPI((Context) mView, appId);

        if (!msgApi.isWXAppInstalled()) {
            mView.makeCustomToast("未安装微信");
            //埋点上报未安装微信
            WeixinMonitorTrack.commitRecord((Activity) mView, requestSn, WeixinMonitorTrack.STATUS.NOT_INSTALLED, params, channelId);
            return;
        }

        // A failed registration is recorded for tracking, but no toast is shown.
        if (!msgApi.registerApp(appId)) {
            //埋点上报注册微信失败
            WeixinMonitorTrack.commitRecord((Activity) mView, requestSn, WeixinMonitorTrack.STATUS.REGISTER_FAIL, params, channelId);
            return;
        }
        int wxSdkVersion = msgApi.getWXAppSupportAPI();
        // The installed WeChat must report a support level of at least this fixed minimum.
        if (wxSdkVersion < 570425345) {
            mView.makeCustomToast("微信版本过低");
            //埋点上报微信版本过低
            WeixinMonitorTrack.commitRecord((Activity) mView, requestSn, WeixinMonitorTrack.STATUS.VERSION_INVALID, params, channelId);
            return;
        }

        PayReq payReq = new PayReq();
        payReq.appId = appId;
        payReq.partnerId = partnerId;
        payReq.prepayId = prePayId;
        payReq.packageValue = sPackage;
        payReq.nonceStr = nonceStr;
        payReq.timeStamp = timeStamp;
        payReq.sign = sign;
        // Set before sending, and not reset here when sendReq returns false. Only onWxPayResult or
        // checkPayment clears it.
        mIsWxStart = true;
        boolean isSend = msgApi.sendReq(payReq);
        //埋点上报微信参数下传结果
        WeixinMonitorTrack.STATUS statusCode = isSend ? WeixinMonitorTrack.STATUS.APP_LAUNCH_SUCCESS : WeixinMonitorTrack.STATUS.APP_LAUNCH_FAIL;
        WeixinMonitorTrack.commitRecord((Activity) mView, requestSn, statusCode, params, channelId);
    }

    @Override
    public void updatePayInfo(long tempMoney) {
        // A value of zero or less keeps the previous actualAmount; for example, 0 keeps 950. The
        // display is refreshed either way.
        if (tempMoney > 0) {
            actualAmount = tempMoney;
        }
        mView.showAmount(money, actualAmount);
    }

    @Override
    public void finish() {
        mView.finishSelf();
    }

    @Override
    public void clear() {
        // Removes the WeChat listener set in the constructor and stops any polling run, including
        // a pending retry.
        PayManagerInner.getInstance().clearWxPayResultListener();
        clearPayStatusTask();
        if (mPayStatusDisposable != null && !mPayStatusDisposable.isDisposed()) {
            mPayStatusDisposable.dispose();
        }
    }

    @Override
    public void onWxPayResult(int code) {
        // Cleared first so that a later checkPayment does not also report an unknown result.
        mIsWxStart = false;
        if (code == 0) { //成功
            //埋点上报支付成功
            WeixinMonitorTrack.commitRecord((Activity) mView, requestSn, WeixinMonitorTrack.STATUS.CALLBACK_PAY_SUCCESS, "", "");
            notifyPaySuccess();
            mView.finishSelf();
        } else if (code == -1) { //失败
            //埋点上报支付失败
            WeixinMonitorTrack.commitRecord((Activity) mView, requestSn, WeixinMonitorTrack.STATUS.CALLBACK_PAY_FAIL, "", "");
            notifyPayFail("支付失败");
        } else { // 取消
            //埋点上报支付取消
            WeixinMonitorTrack.commitRecord((Activity) mView, requestSn, WeixinMonitorTrack.STATUS.CALLBACK_PAY_CANCEL, "", "");
            notifyPayCancel();
        }
    }

    @Override
    public void checkPayment() {
        // WeChat app pay was started but no result callback arrived, so the outcome is reported as
        // unknown.
        if (mIsWxStart) {
            mIsWxStart = false;
            notifyPayUnknown();
            //埋点上报没有收到支付回调，用户手动返回
            WeixinMonitorTrack.commitRecord((Activity) mView, requestSn, WeixinMonitorTrack.STATUS.NO_CALLBACK_USER_BACK, "", "");
        }

        // After a mini-program launch, the result is read from the server rather than from a
        // callback.
        if (mIsLaunchWxProgram) {
            mIsLaunchWxProgram = false;
            //埋点上报小程序返回
            WeixinMonitorTrack.commitRecord((Activity) mView, requestSn, WeixinMonitorTrack.STATUS.MINIPROGRAM_BACK, "", "");
            // Clearing first resets the counter and removes any pending retry, so a fresh run of
            // up to 10 queries begins.
            clearPayStatusTask();
            postPayStatusTask();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void postPayStatusTask() {
        // The counter goes up before each query, so it always equals the number of queries made in
        // this run.
        mPayStatusTaskCounter++;
        // The Disposable is kept so that clearPayStatusTask can cancel a query still in flight.
        mPayStatusDisposable = PayRequest.getInstance().queryOrder(requestSn, PRODUCT_TYPE)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(orderInfo -> {
                if (!mView.isActive()) {
                    return;
                }
                // A non-zero outer code or an empty body is retried, not treated as final.
                if (orderInfo.code != 0) {
                    retryPayStatusTask();
                    return;
                }

                BaseRespData<?> payInfoData = orderInfo.data;

                if (payInfoData == null) {
                    retryPayStatusTask();
                    return;
                }

                // "S" reports success and closes the page. "E" stops polling without a report. Any
                // other type schedules another query.
                switch (payInfoData.type) {
                    case PAY_TYPE_SUCCESS: //success
                        clearPayStatusTask();
                        notifyPaySuccess();
                        mView.finishSelf();
                        break;

                    case PAY_TYPE_ERROR: //error
                        clearPayStatusTask();
                        break;

                    default:
                        retryPayStatusTask();
                        break;
                }
            }, e -> {
                if (!mView.isActive()) {
                    return;
                }
                Log.e(TAG, Log.getStackTraceString(e));
                clearPayStatusTask();
            });
    }

    private void retryPayStatusTask() {
        // Retries are posted on the view's Handler 1.5 s apart until the counter reaches the
        // maximum, which ends the run.
        if (mPayStatusTaskCounter < PAY_STATUS_COUNTER_MAX) {
            mView.getHandler().postDelayed(this::postPayStatusTask, 1500);
        } else {
            clearPayStatusTask();
        }
    }

    @Override
    public void clearPayStatusTask() {
        mPayStatusTaskCounter = 0;
        // A null token removes every callback and message on the view's Handler, including any the
        // view posted itself.
        mView.getHandler().removeCallbacksAndMessages(null);
        if (mPayStatusDisposable != null && !mPayStatusDisposable.isDisposed()) {
            mPayStatusDisposable.dispose();
            // Set to null after disposing, so a later check sees that no query is in flight.
            mPayStatusDisposable = null;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void payResult4BankCon() {
        AcceptRequest acceptRequest = new AcceptRequest();
        acceptRequest.requestSn = requestSn;
        PayRequest.getInstance().payResult4BankCon(acceptRequest)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(respData -> {
                mView.hideLoading();
                if (0 == respData.code && respData.data != null) {
                    // Type "P" with data means an earlier transfer exists, and a dialog about it
                    // is shown.
                    if ("P".equals(respData.data.type) && respData.data.data != null) {
                        PayResult4BankCon result = respData.data.data;
                        //显示提示dialog
                        mView.showRepeatTransferAccountDlg(result);
                    } else {
                        // Any other successful response opens the offline-transfer page with the
                        // inner data, which may be null.
                        mView.gotoOfflineWebView(PN_TRANSFER_ACCOUNT, respData.data.data, "线下转账");
                    }
                } else {
                    mView.makeCustomToast(respData.msg);
                }
            }, e -> {
                mView.hideLoading();
                // On error the exception message is shown as the toast text.
                mView.makeCustomToast(e.getMessage());
            });
    }

}
