/*
 * Activity that receives WeChat pay results. onCreate and onNewIntent each build a join point and,
 * unless TraceActivity's flow counter shows a body already running, hand a closure to
 * TraceActivity's advice, which reaches the body through that closure; otherwise they run the body
 * directly. Each body raises the counter, calls the Activity superclass, and passes the intent to
 * the WeChat API, lowering the counter in finally. onResp routes the result to PayManager during
 * PayHelper's payment flow, or else to WxPayManager with failure and cancel toasts, and always
 * finishes.
 */
package com.cylavik.android.syvetec.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ui.ToastUtil;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.biz_component.R;
import com.cylavik.biz_component.pay.PayHelper;
import com.cylavik.biz_component.pay.WxPayManager;
import com.cylavik.paysdk.PayManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    // onCreate / onNewIntent 的切面连接点
    private static JoinPoint.StaticPart onCreateJoinPoint = null;
    private static JoinPoint.StaticPart onNewIntentJoinPoint = null;

    /**
     * Created in runOnCreateBody; runOnNewIntentBody reads it, which relies on onCreate having run
     * before onNewIntent.
     */
    private IWXAPI wxApi;

    static {
        // Both join point descriptions are built once here, when the class loads, before any
        // instance's onCreate.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WXPayEntryActivity.java", WXPayEntryActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.cylavik.android.syvetec.wxapi.WXPayEntryActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 27);
        onNewIntentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onNewIntent", "com.cylavik.android.syvetec.wxapi.WXPayEntryActivity",
                        "android.content.Intent", "intent", "", "void"), 35);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            // 未处于追踪流程中时交由 TraceActivity 切面执行
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                // The advice gets a closure holding this activity, the bundle and the join point;
                // the return keeps the body from also running directly below.
                TraceActivity traceAspect = TraceActivity.aspectOf();
                Object[] state = {this, savedInstanceState, joinPoint};
                traceAspect.activityOnXXXAdvice(new OnCreateClosure(state).linkClosureAndJoinPoint(69648));
                return;
            }
            // Direct path, taken while a body is already running, so nested calls are not traced a
            // second time.
            runOnCreateBody(this, savedInstanceState, joinPoint);
        } catch (Throwable throwable) {
            // rethrow passes any throwable from the advice or body through unchanged, checked or
            // not.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNewIntentJoinPoint, this, this, intent);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                // Same routing as onCreate, with the new intent in the closure state in place of
                // the bundle.
                TraceActivity traceAspect = TraceActivity.aspectOf();
                Object[] state = {this, intent, joinPoint};
                traceAspect.activityOnXXXAdvice(new OnNewIntentClosure(state).linkClosureAndJoinPoint(69648));
                return;
            }
            runOnNewIntentBody(this, intent, joinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {

        // While PayHelper reports a payment in progress, the raw code goes to PayManager and no
        // toast is shown.
        if (PayHelper.getInstance().getPayProcessing()) {

            PayManager.getInstance().onWxResult(baseResp.errCode);

        } else {
            // Outside that flow only pay-type responses are handled; any other response just
            // closes the activity.
            if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

                WxPayManager.getInstance(this).onPayResult(baseResp.errCode);

                // WxPayManager has already been told the code; only -1 and -2 add a toast, and 0
                // or any other code shows none.
                switch (baseResp.errCode) {
                    case 0:
                        break;
                    case -1:
                        ToastUtil.makeSimpleToast(this, getString(R.string.pay_fail)).show();
                        break;
                    case -2:
                        ToastUtil.makeSimpleToast(this, getString(R.string.pay_cancel)).show();
                        break;
                }
            }
        }
        // Every response closes this activity, whichever branch ran.
        finish();
    }

    static final void runOnCreateBody(WXPayEntryActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Raised for the body's duration so a lifecycle call made meanwhile takes the direct path;
        // finally lowers it even when the body throws.
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.superOnCreate(savedInstanceState);
            // The API object has to exist before handleIntent, which delivers the result to onReq
            // or onResp on this activity.
            activity.wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
            activity.wxApi.handleIntent(activity.getIntent(), activity);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    static final void runOnNewIntentBody(WXPayEntryActivity activity, Intent intent, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.superOnNewIntent(intent);
            // setIntent comes first so getIntent later returns this newest intent rather than the
            // launching one.
            activity.setIntent(intent);
            activity.wxApi.handleIntent(intent, activity);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    // 不经声明直接抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the throwable leaves as is; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Static body methods cannot use super, so these instance helpers call the Activity
     * implementations for them.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
