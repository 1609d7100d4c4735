/*
 * PayManagerInner is a process-wide singleton that holds the payment session settings and turns
 * payment outcomes into coded results for a registered listener. A caller runs init first, which
 * stores the device id, the listener, the theme, the user info and the web view user agent.
 * startPay then opens PayActivity with the request number. Each outcome method builds a
 * PayResultDataInner with a fixed code and message and passes it to the listener from init. If no
 * listener is set, these methods do nothing. Wx pay results and finish requests go to a separate
 * listener, which can be set and cleared at any time.
 */
package com.cylavik.paysdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cylavik.paysdk.bean.ResultInfo;
import com.cylavik.paysdk.ui.PayActivity;
import com.cylavik.paysdk.ui.WebViewFragment;

import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.webviewbridge.api.GetUserInfoAction;

import util.AmountFormatter;

public class PayManagerInner {

    /**
     * 支付成功
     */
    public static final int SUCCESS_CODE = 0;

    /**
     * 支付失败
     */
    public static final int FAIL_CODE = 1;

    /**
     * 取消支付
     */
    public static final int CANCEL_CODE = 2;

    /**
     * 支付超时
     */
    public static final int TIME_OUT_CODE = 3;

    /**
     * 支付结果不确定
     */
    public static final int UNKNOWN_CODE = 100;

    /**
     * 基础样式
     */
    public final static int THEME_BASE = 0;

    public final static int THEME_MAODOU = 1;

    /**
     * Receives every coded outcome. It stays null until init runs, and until then all outcome
     * calls are dropped.
     */
    private IPayListenerInner mPayListener;

    private GetUserInfoAction.UserInfo mUserInfo;

    /**
     * Set and cleared apart from init, so it may be null when a Wx result or a finish call
     * arrives; both calls then do nothing.
     */
    private WxPayResultListener mWxPayResultListener;

    public void clearWxPayResultListener() {
        mWxPayResultListener = null;
    }

    public void setWxPayResultListener(WxPayResultListener wxPayResultListener) {
        mWxPayResultListener = wxPayResultListener;
    }

    private int mTheme;
    private String mDeviceId;
    private String mIncidentId;
    private String mPMti;

    /**
     * Lazy holder: the JVM creates INSTANCE only when getInstance first touches this class, and
     * class initialisation runs once under the JVM's own lock.
     */
    private static class Holder {
        private final static PayManagerInner INSTANCE = new PayManagerInner();
    }

    public static PayManagerInner getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Copies the identifiers into the ResultInfo as they are, but stores money as the string that
     * AmountFormatter makes from the raw long.
     */
    public static ResultInfo buildResultInfo(String requestSn, String orderId, long money, String channel) {
        ResultInfo resultInfo = new ResultInfo();
        resultInfo.requestSn = requestSn;
        resultInfo.orderId = orderId;
        resultInfo.money = AmountFormatter.format(money);
        resultInfo.channel = channel;
        return resultInfo;
    }

    private PayManagerInner() {

    }

    /**
     * Both tracking values stay null until this is called. Their getters then return an empty
     * string instead of null.
     */
    public void setTrack(String pmti, String incidentId) {
        mPMti = pmti;
        mIncidentId = incidentId;
    }

    /**
     * A non-empty deviceId is kept as given. Otherwise PhoneInfoHelper.IMEI is used, unless it is
     * empty or matches "unknown" ignoring case, and then the device id is "". For example, a null
     * deviceId with an IMEI of "UNKNOWN" gives "".
     */
    public void init(String deviceId, String userAgent, IPayListenerInner callback, int theme, GetUserInfoAction.UserInfo userInfo) {
        if (TextUtils.isEmpty(deviceId)) {
            String imei = PhoneInfoHelper.IMEI;
            if (TextUtils.isEmpty(imei) || imei.equalsIgnoreCase("unknown")) {
                mDeviceId = "";
            } else {
                mDeviceId = imei;
            }
        } else {
            mDeviceId = deviceId;
        }
        mPayListener = callback;
        // Any value other than THEME_MAODOU, for example 5, is stored as THEME_BASE.
        mTheme = theme == THEME_MAODOU ? THEME_MAODOU : THEME_BASE;
        mUserInfo = userInfo;
        // Writes a static field of WebViewFragment, so the user agent is shared by every instance
        // of it, not tied to this manager.
        WebViewFragment.UserAgent = userAgent;
    }

    /**
     * Sends the pay request number to PayActivity under the extra key "intent_request_sn".
     */
    public void startPay(Context context, String paySn) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("intent_request_sn", paySn);
        context.startActivity(intent);
    }

    /**
     * Reports FAIL_CODE with the message the caller gives. The other outcome methods use fixed
     * texts instead.
     */
    public void onPayFail(ResultInfo resultInfo, String message) {
        if (mPayListener != null) {
            PayResultDataInner data = new PayResultDataInner();
            data.code = FAIL_CODE;
            data.data = resultInfo;
            data.message = message;
            mPayListener.onResp(data);
        }
    }

    /**
     * 支付超时
     */
    public void onOrderTimeOut(ResultInfo resultInfo) {
        if (mPayListener != null) {
            PayResultDataInner data = new PayResultDataInner();
            data.code = TIME_OUT_CODE;
            data.data = resultInfo;
            data.message = "支付超时";
            mPayListener.onResp(data);
        }
    }

    /**
     * 取消支付
     */
    public void onCancel(ResultInfo resultInfo) {
        if (mPayListener != null) {
            PayResultDataInner data = new PayResultDataInner();
            data.code = CANCEL_CODE;
            data.data = resultInfo;
            data.message = "取消支付";
            mPayListener.onResp(data);
        }
    }

    public void onPaySuccess(ResultInfo resultInfo) {
        if (mPayListener != null) {
            PayResultDataInner data = new PayResultDataInner();
            data.code = SUCCESS_CODE;
            data.data = resultInfo;
            data.message = "支付成功";
            mPayListener.onResp(data);
        }
    }

    /**
     * Passes the raw error code on unchanged to the Wx listener. This path does not use
     * mPayListener at all.
     */
    public void onWxResult(int errCode) {
        if (mWxPayResultListener != null) {
            mWxPayResultListener.onWxPayResult(errCode);
        }
    }

    public void onPayUnknown(ResultInfo resultInfo) {
        // 当返回支付结果不确定时，code值为100，message值为""
        if (mPayListener != null) {
            PayResultDataInner data = new PayResultDataInner();
            data.code = UNKNOWN_CODE;
            data.data = resultInfo;
            data.message = "";
            mPayListener.onResp(data);
        }
    }

    /**
     * Tells the listener that the user went back, without sending any result data.
     */
    public void onBack() {
        if (mPayListener != null) {
            mPayListener.onBack();
        }
    }

    public int getTheme() {
        return mTheme;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getIncidentId() {
        return mIncidentId == null ? "" : mIncidentId;
    }

    public String getPMti() {
        return mPMti == null ? "" : mPMti;
    }

    /**
     * Forwards the call to the Wx listener but leaves it registered. clearWxPayResultListener must
     * be called separately to drop it.
     */
    public void finish() {
        if (mWxPayResultListener != null) {
            mWxPayResultListener.finish();
        }
    }

    public GetUserInfoAction.UserInfo getUserInfo() {
        return mUserInfo;
    }
}
