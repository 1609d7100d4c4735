/*
 * Runs the payment screen for one request number. It fetches the available pay modes, creates a
 * channel order, and then starts the matching flow: UmsPayManager/UPos, the WeChat SDK, a polling
 * thread, a POS tip, or a third-party launch through the view. Every outcome goes to PaySdk as a
 * result built from requestSn, payOrderId, amount and paymentType. The isWeChatPaying and
 * isPosRunning flags are shared between the flows, and a set flag blocks new polling. The
 * constructor registers this presenter and the channel listeners, and unregister must be called to
 * remove them again.
 */
package com.cylavik.im.paysdk.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.chinaums.mposplugin.aar.UmsPayManager;
import com.cylavik.crm.biz.pay.upos.UPos;
import com.cylavik.crm.biz.pay.upos.UPosManager;
import com.cylavik.hfpay.HFPayManager;
import com.cylavik.im.paysdk.PayView;
import com.cylavik.im.paysdk.PaySdk;
import com.cylavik.im.paysdk.api.PayHttpClient;
import com.cylavik.im.paysdk.bean.ChannelOrderReqData;
import com.cylavik.im.paysdk.bean.PayModelReqData;
import com.cylavik.im.paysdk.d.PayChannelRegistry;
import com.cylavik.im.paysdk.paybase.a.MoneyFormatter;
import com.cylavik.im.paysdk.view.PayModeView;
import com.cylavik.im.paysdk.view.PresenterMarker;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 展示支付通道 & 下单
 */
public class PayPresenter extends BasePresenter<PayModeView> implements PresenterMarker, PayView {
    String payOrderId; // 渠道单号

    /**
     * Set by startPolling and never cleared in this class, so it permits one polling thread per
     * presenter unless other code resets it.
     */
    boolean isPosRunning;
    /**
     * True from a supported WeChat launch until setStep or cancelPay clears it.
     */
    private boolean isWeChatPaying;

    /**
     * Used only in the reports to PaySdk, so it stays "0" unless package code changes it.
     */
    String paymentType = "0";
    long amount;
    long payId;

    private final String requestSn;  // 请求单号

    String payReference;

    public PayPresenter(PayModeView view, String requestSn) {
        super(view);
        this.requestSn = requestSn;
        // PaySdk keeps this presenter as its PayView, so finish and setStep calls arrive here
        // until unregister clears it.
        PaySdk.getInstance().setPayView(this);
        // A listener is set only for channels the registry reports as available, and unregister
        // uses the same checks.
        if (PayChannelRegistry.getInstance().isUposAvailable()) {
            UPosManager.getInstance().setOnUPosPayListener(new UPosPayCallback(this));
        }
        if (PayChannelRegistry.getInstance().isHfPayAvailable()) {
            HFPayManager.getInstance().setOnHFPosPayListner(new HFPayCallback(this));
        }
    }

    /**
     * Despite the name, this reports through notifyTimeout.
     */
    final void reportPayStart() {
        PaySdk.getInstance().notifyTimeout(PaySdk.buildResultInfo(requestSn, payOrderId, amount, paymentType));
    }

    /**
     * Sent only from cancelPay, and only while a WeChat payment is flagged.
     */
    private void reportPayCancel() {
        PaySdk.getInstance().notifyProcessing(PaySdk.buildResultInfo(requestSn, payOrderId, amount, paymentType));
    }

    @Override
    public void finish() {
        view.showExpired();
    }
    // 银商聚合支付
    final void startUmsPay(String billQrCode) {
        UmsPayManager.getInstance().init((Context) view);
        try {
            JSONObject dataJson = new JSONObject(billQrCode);
            String orderId = dataJson.optString("merOrderId");
            // This local amount comes from the QR JSON and shadows the field, so the field is not
            // used for this payment.
            long amount = dataJson.optLong("amount", 0);
            String merId = dataJson.optString("billsMID");
            String termId = dataJson.optString("billsTID");
            // With an amount of 0 or a missing amount, nothing starts and nothing is reported.
            if (amount > 0) {
                Bundle dataBundle = new Bundle();
                // Every JSON key is copied as a string, so the UPos call receives the whole bill
                // payload alongside the fields extracted above.
                for (Iterator<String> it = dataJson.keys(); it.hasNext(); ) {
                    String key = it.next();
                    dataBundle.putString(key, dataJson.getString(key));
                }
                // The view must be an Activity here, not just a Context, or the cast throws and
                // the catch below reports a failure.
                UPos.from(((Activity) view)).startPay(orderId, MoneyFormatter.formatCents(amount), dataBundle, merId, termId,
                        20);
            }
        } catch (Exception e){
            // Parse and start failures are printed and reported to the SDK as a failure.
            e.printStackTrace();
            reportPayError("支付失败");
        }
    }

    // 调起微信支付
    final void startWeChatPay(String wechatPay) {
        try {
            JSONObject dataJson = new JSONObject(wechatPay);
            String appId = dataJson.optString("appId");
            String partnerId = dataJson.optString("partnerId");
            String prepayId = dataJson.optString("prepayId");
            String packageValue = dataJson.optString("package");
            String nonceStr = dataJson.optString("nonceStr");
            String timestamp = dataJson.optString("timeStamp");
            String sign = dataJson.optString("sign");
            // An empty appId, or a JSON parse error caught below, ends the attempt without any
            // message to the view or report to PaySdk.
            if (!TextUtils.isEmpty(appId)) {
                IWXAPI msgApi = WXAPIFactory.createWXAPI((Context) view, appId);
                msgApi.registerApp(appId);
                // 已安装的微信须达到支付所需的最低 API 版本
                boolean supportApi = msgApi.getWXAppSupportAPI() >= 570425345;
                if (!supportApi) {
                    view.showError("未安装微信或微信版本过低");
                } else {
                    // The flag is set as soon as the installed API level passes, which blocks
                    // startPolling from then on.
                    isWeChatPaying = true;
                    if (!TextUtils.isEmpty(partnerId) && !TextUtils.isEmpty(prepayId)
                            && !TextUtils.isEmpty(packageValue) && !TextUtils.isEmpty(nonceStr) && !TextUtils.isEmpty(timestamp) && !TextUtils.isEmpty(sign)) {
                        PayReq payReq = new PayReq();
                        payReq.appId = appId;
                        payReq.partnerId = partnerId;
                        payReq.prepayId = prepayId;
                        payReq.packageValue = packageValue;
                        payReq.nonceStr = nonceStr;
                        payReq.timeStamp = timestamp;
                        payReq.sign = sign;
                        msgApi.sendReq(payReq);
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Despite the name, this reports through notifyCancel.
     */
    final void reportPayFailure() {
        PaySdk.getInstance().notifyCancel(PaySdk.buildResultInfo(requestSn, payOrderId, amount, paymentType));
    }

    // 支付成功
    final void reportPaySuccess() {
        PaySdk.getInstance().notifySuccess(PaySdk.buildResultInfo(requestSn, payOrderId, amount, paymentType));
    }

    @SuppressLint("CheckResult")
    public void requestPaymentMode() {
        PayModelReqData payModelReqData = new PayModelReqData();
        payModelReqData.requestSn = requestSn;
        // The SDK version and terminal type are fixed values sent with every pay-mode request.
        payModelReqData.sdkVersion = "1.0.0.2";
        payModelReqData.terminalType = "3";
        PayHttpClient.getInstance().requestPayMode(payModelReqData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayInfoConsumer(this),
                        new PayInfoErrorConsumer(this));
    }

    // 微信支付中或已有任务在运行时不再启动新任务
    final void startPolling(final String rqCode) {
        // Returns quietly if a WeChat payment is flagged or polling has already started.
        if(isWeChatPaying || isPosRunning) return;
        // The flag is set before the thread starts, so a second call made while the first is still
        // starting also returns early.
        isPosRunning = true;
        new Thread(new AlipayPayTask(this, rqCode)).start();
    }

    public void updateAmount(long amount) {
        // A non-positive amount keeps the old value. For example, updateAmount(0) redisplays the
        // current amount unchanged.
        if (amount > 0) {
            this.amount = amount;
        }
        view.showAmount(payId, this.amount);
    }

    @SuppressLint("CheckResult")
    public void requestChannelOrder(final String payMode) {
        ChannelOrderReqData channelOrderReqData = new ChannelOrderReqData();
        channelOrderReqData.requestSn = requestSn;
        channelOrderReqData.deviceInfo = PaySdk.getInstance().getDeviceId();
        // A non-numeric payMode throws NumberFormatException here, on the caller's thread, before
        // any request is sent.
        channelOrderReqData.paymentType = Integer.parseInt(payMode);
        channelOrderReqData.switchDirectConn = 0;
        PayHttpClient.getInstance().requestChannelOrder(channelOrderReqData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChannelOrderConsumer(this), new ChannelOrderErrorConsumer(this));
    }

    final void dispatchPayUrl(String rspData, String payMode) {
        try {
            JSONObject jsonObject = new JSONObject(rspData);
            String posUrl = jsonObject.optString("posUrl");
            // optString returns "" for a missing key, so a response without posUrl goes straight
            // to startChannelPay with the same JSON.
            if (TextUtils.isEmpty(posUrl)) {
                startChannelPay(rspData, payMode);
            } else {
                // The amount is passed as the plain long, in whatever unit the field holds.
                view.showPayTip(String.valueOf(amount), payMode, posUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.showError("参数校验失败，请稍后重试");
            // Malformed JSON is both shown on the view and reported to PaySdk as a failure with
            // the same text.
            reportPayError("参数校验失败，请稍后重试");
        }
    }

    final void reportPayError(String msg) {
        PaySdk.getInstance().notifyFailure(PaySdk.buildResultInfo(requestSn, payOrderId, amount, paymentType), msg);
    }

    final void startChannelPay(String rspData, String payMode) {
        try {
            JSONObject jsonObject = new JSONObject(rspData);
            // Missing keys become empty strings rather than errors, so launchThirdParty can
            // receive blanks; only unparsable JSON reaches the catch.
            String notifyUrl = jsonObject.optString("notify_url");
            String merId = jsonObject.optString("merchantId");
            String merOperId = jsonObject.optString("merOperId");
            String channelId = jsonObject.optString("channelId");
            view.launchThirdParty(String.valueOf(amount), payMode, notifyUrl, merId, merOperId, channelId);
        } catch (Exception e) {
            e.printStackTrace();
            view.showError("参数校验失败，请稍后重试");
            reportPayError("参数校验失败，请稍后重试");
        }
    }

    public void cancelPay() {
        // Only an active WeChat payment is reported, and the flag is cleared so that a repeated
        // cancel reports nothing.
        if(isWeChatPaying) {
            isWeChatPaying = false;
            reportPayCancel();
        }

    }

    @Override
    public void setStep(int step) {
       // Any step ends the WeChat flag, so startPolling can run again afterwards if polling has
       // not already started.
       isWeChatPaying = false;
        // Step 0 reports success and closes the screen, -1 reports failure through notifyFailure,
        // and any other value such as 1 goes to reportPayFailure.
        if (step == 0) {
            reportPaySuccess();
            view.showExpired();
        }else if (step == -1) {
            reportPayError("支付失败");
        } else {
            reportPayFailure();
        }
    }

    /**
     * Detaches this presenter from the SDK and clears the channel listeners set in the
     * constructor.
     */
    public void unregister() {
        // Must be called when the screen ends, because the constructor left this presenter
        // referenced from PaySdk, UPosManager and HFPayManager.
        PaySdk.getInstance().clearPayView();
        if (PayChannelRegistry.getInstance().isUposAvailable()) {
            UPosManager.getInstance().setOnUPosPayListener(null);
        }
        if (PayChannelRegistry.getInstance().isHfPayAvailable()) {
            HFPayManager.getInstance().setOnHFPosPayListner(null);
        }
    }
}
