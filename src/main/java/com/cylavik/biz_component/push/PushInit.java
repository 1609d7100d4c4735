/*
 * Wires the push module into app startup and watches its results. init hands two callbacks to the
 * shared PushManager and then initializes it with the current user id. Token registrations are
 * logged and sent as tracking events. Network results drive a retry loop on its own handler
 * thread: a failed registration schedules a re-registration 60 seconds later, and the retry
 * counter, shared by the handler, the foreground listener and onResult, decides whether more
 * attempts follow. Going to the background cancels a pending attempt, and coming to the front
 * re-arms it.
 */
package com.cylavik.biz_component.push;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.syvetec.android.log.CspLog;
import com.syvetec.android.log.LogTag;
import com.cylavik.statistic.StatisticTrack;

import startup.ModuleInitializer;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;
import tech.cylavik.component.push.IPushNetworkListener;
import tech.cylavik.component.push.IPushTokenCallback;
import tech.cylavik.component.push.PushManager;
import tech.cylavik.component.push.network.model.ComModel;

import appstate.AppForegroundMonitor;
import pushconfig.PushOptions;
import core.CspLog2;
import core.UserManager;

public class PushInit implements ModuleInitializer {

    @Override
    public void init(Application application) {
        System.currentTimeMillis();
        // Both callbacks are set before PushManager.init is called, so they are already registered
        // when initialization starts.
        PushManager.getInstance().setPushTokenCallback(new PushTokenCallback());
        PushManager.getInstance().setPushNetworkListener(new PushNetworkListener());
        // The user id is read at this moment; re-registrations in the retry handler read it again,
        // so they use whichever user is current then.
        PushManager.getInstance().init(application, false,
                21,
                new PushOptions(),
                UserManager.getInstance().getUserId(), null);
    }

    private static class PushTokenCallback implements IPushTokenCallback {
        @Override
        public void onRegisterToken(int code, String tokenKey, String token, String message, String source, String tokenMapStr) {
            CspLog2.log("CustomPushTokenCallback", String.format("onRegisterToken code:%s, tokenKey:%s, token:%s, message:%s, source:%s, tokenMapStr:%s", code, tokenKey, token, message, source, tokenMapStr));
            // Every argument is logged raw first; the tracking event then substitutes "-" for each
            // null or empty string, so no parameter is sent blank.
            new StatisticTrack("csp-native-android-monitor-push-token")
                    .putParams("code", String.valueOf(code))
                    .putParams("tokenKey", TextUtils.isEmpty(tokenKey) ? "-" : tokenKey)
                    .putParams("token", TextUtils.isEmpty(token) ? "-" : token)
                    .putParams("message", TextUtils.isEmpty(message) ? "-" : message)
                    .putParams("source", TextUtils.isEmpty(source) ? "-" : source)
                    .putParams("tokenMapStr", TextUtils.isEmpty(tokenMapStr) ? "-" : tokenMapStr)
                    .asyncCommit();
        }
    }

    /**
     * One instance is created per init call, and each creates its own thread and foreground
     * listener, while the retry counter is shared.
     */
    private static class PushNetworkListener implements IPushNetworkListener {

        /**
         * Static, so the count is shared by every instance and by the anonymous handler and
         * foreground listener below; 0 means no retry has been counted, and onFront re-arms only
         * for values 1 to 3.
         */
        private static int retryCounter = 0;

        /**
         * Bound to the looper of the customPushNetwork thread, so every retry message is handled
         * on that background thread rather than on the main thread.
         */
        private final Handler handler;

        @SuppressLint("HandlerLeak")
        public PushNetworkListener() {
            HandlerThread handlerThread = new HandlerThread("customPushNetwork");
            // The thread is started before its looper is requested, because getLooper on a
            // HandlerThread that is not alive returns null.
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Retry message: registers the push again, rescheduling on failure up to three times
                    if (msg.what == 1001001) {
                        // Re-registers with the user id that is current when the message runs.
                        PushManager.getInstance().registPush(UserManager.getInstance().getUserId(), null, new ResponseCallback<BaseResponse<ComModel>>() {
                            @Override
                            protected void onSuccess(BaseResponse<ComModel> response) {
                                CspLog2.log("CustomPushNetworkListener", String.format("", retryCounter, response.toString()));
                                // The counter value is passed before it is reset to 0, so the
                                // event records on which attempt the retry succeeded.
                                PushNetworkListener.this.reportResult("", UserManager.getInstance().getUserId(), "", response.toString(), retryCounter);
                                retryCounter = 0;
                            }

                            @Override
                            protected void onFail(int code, String message) {
                                CspLog.o(LogTag.Default).b(
                                        "PushInit retry#onFail retry_counter:%s, code:%s, message:%s",
                                        retryCounter, code, message);
                                PushNetworkListener.this.reportResult("", UserManager.getInstance().getUserId(), "", String.format("code:%s,message:%s", code, message), retryCounter);
                                // Trace: a failure seen in onResult sets the counter to 1 and
                                // schedules the first retry. Failures here raise it to 2 and then
                                // 3, each time with a new retry. A failure at 3 schedules nothing
                                // and leaves the counter at 3.
                                if (retryCounter < 3) {
                                    retryCounter++;
                                    sendEmptyMessageDelayed(1001001, 60 * 1000);
                                }
                            }
                        });
                    }
                    // Every message, retry or not, is still passed on to the base Handler.
                    super.handleMessage(msg);
                }
            };
            AppForegroundMonitor.getInstance().addListener(new AppForegroundMonitor.ForegroundListener() {
                @Override
                public void onFront() {
                    CspLog2.log("CustomPushNetworkListener", String.format("onFront sRetryCounter:%s", retryCounter));
                    // With the counter left at 3 after the last failed retry, coming to the front
                    // schedules one more attempt; if that fails, no further retry follows, since 3
                    // is not below 3.
                    if (retryCounter > 0 && retryCounter <= 3) {
                        // Removing first keeps at most one retry pending and restarts the full
                        // 60-second delay.
                        handler.removeMessages(1001001);
                        handler.sendEmptyMessageDelayed(1001001, 60 * 1000);
                    }
                }

                @Override
                public void onBack() {
                    CspLog2.log("CustomPushNetworkListener", String.format("onBack sRetryCounter:%s", retryCounter));
                    // A pending retry is dropped while the app is in the background; the counter
                    // is kept so that onFront can restart the sequence.
                    handler.removeMessages(1001001);
                }
            });
        }

        @Override
        public void onResult(String scene, String userId, String param, String response) {
            boolean needRetry = false;
            // The hasMessages check stops a repeated failure report from being counted again while
            // a retry is already waiting.
            if ("register-failure".equals(scene) && !handler.hasMessages(1001001)) {
                retryCounter++;
                handler.removeMessages(1001001);
                handler.sendEmptyMessageDelayed(1001001, 60 * 1000);
                needRetry = true;
            } else if ("register-success".equals(scene) && retryCounter > 0) {
                // A success acts only after earlier failures: it clears the counter and any
                // pending retry, and records the recovery without a retry count.
                retryCounter = 0;
                handler.removeMessages(1001001);
                reportResult("", userId, param, response, -1);
            }
            CspLog2.log("CustomPushNetworkListener", String.format("onResult needRetry:%s, scene:%s, userId:%s, param:%s, response:%s", needRetry, scene, userId, param, response));
            // Every non-empty scene that does not end in -success is reported, including
            // register-failure, which was also handled above.
            if (!TextUtils.isEmpty(scene) && !scene.endsWith("-success")) {
                reportResult(scene, userId, param, response, -1);
            }
        }

        private void reportResult(String scene, String userId, String param, String response, int retryCounter) {
            StatisticTrack st = new StatisticTrack("csp-native-android-monitor-push-network")
                    .putParams("push_scene", TextUtils.isEmpty(scene) ? "-" : scene)
                    .putParams("push_userid", TextUtils.isEmpty(userId) ? "-" : userId)
                    .putParams("push_param", TextUtils.isEmpty(param) ? "-" : param)
                    .putParams("push_response", TextUtils.isEmpty(response) ? "-" : response);
            // -1 marks that retry_counter is left out of the event; this parameter shadows the
            // static field of the same name.
            if (retryCounter != -1) {
                st.putParams("retry_counter", retryCounter + "");
            }
            st.asyncCommit();
        }

    }

}
