/*
 * Sets up push registration and keeps retrying it after failures. init2 installs a token callback
 * and a network listener on PushManager, then initializes PushManager with the logged-in user's
 * id, phone and token. RetryPushNetworkListener answers a register-failure result by scheduling
 * registPush on its own handler thread a minute later. It counts attempts in the static
 * sRetryCounter, which every instance shares, and drops pending retries while the app is in the
 * background. Both listeners feed StatisticTrack events.
 */
package com.cylavik.biz_common.push;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.syvetec.android.log.CspLog;
import com.syvetec.android.log.LogTag;
import com.cylavik.statistic.StatisticTrack;
import com.tencent.matrix.trace.core.AppMethodBeat;

import common.AppHolder;

import core.LoginManager;
import core.Logger;

import pushutil.PushHelper;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;
import tech.cylavik.component.push.IPushNetworkListener;
import tech.cylavik.component.push.IPushTokenCallback;
import tech.cylavik.component.push.PushManager;
import tech.cylavik.component.push.network.model.ComModel;

public class PushInit {
    public void init2(Application app) {
        // Each method in this file brackets its body with AppMethodBeat.i and AppMethodBeat.o
        // using the same id.
        AppMethodBeat.i(59010);
        long start = System.currentTimeMillis();
        // The listeners are set before init, so they are in place for any result that init
        // reports.
        PushManager.getInstance().setPushTokenCallback(new PushTokenListener());
        PushManager.getInstance().setPushNetworkListener(new RetryPushNetworkListener());
        PushManager.getInstance().init(app, false, 21, new PushHelper(), LoginManager.getInstance().getUserId(), LoginManager.getInstance().getUserPhone(), LoginManager.getInstance().getUserToken());
        AppMethodBeat.o(59010);
    }

    /**
     * Each MSG_WHAT message on this listener's own looper runs one registPush attempt, and
     * handleMessage runs on the customPushNetwork thread rather than the main thread.
     */
    public static class RetryPushNetworkListener implements IPushNetworkListener {
        //sRetryCounter最大重试次数
        private static final int MAX_RETRY_COUNT = 3;
        //注册Push重试时间间隔：1分钟
        private static final int RETRY_INTERVAL = 1000 * 60;
        //重试标识
        private static final int MSG_WHAT = 1001001;
        //重试计数器
        private static int sRetryCounter = 0;

        /**
         * Created once in the constructor; onResult, onFront and onBack all schedule or cancel
         * retries through it.
         */
        private final Handler handler;

        @SuppressLint("HandlerLeak")
        public RetryPushNetworkListener() {
            AppMethodBeat.i(55174);
            // The thread is started before its looper is taken, because getLooper needs a running
            // thread.
            HandlerThread handlerThread = new HandlerThread("customPushNetwork");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    AppMethodBeat.i(55156);
                    if (msg.what == MSG_WHAT) {
                        // User id, phone and token are read at retry time, so a login change
                        // between attempts is picked up.
                        PushManager.getInstance().registPush(LoginManager.getInstance().getUserId(), LoginManager.getInstance().getUserPhone(), LoginManager.getInstance().getUserToken(), new ResponseCallback<BaseResponse<ComModel>>() {
                            @Override
                            public void onFail(int errorCode, String msg) {
                                AppMethodBeat.i(55152);
                                CspLog.t(LogTag.Default).log("PushInit retry#onFail retry_counter:%s, code:%s, message:%s", sRetryCounter, errorCode, msg);
                                trackPushEvent("CustomPushNetworkListener#Retry#onFail", LoginManager.getInstance().getUserId(), "", String.format("code:%s,message:%s", errorCode, msg), sRetryCounter);
                                // The counter goes 1, 2, 3 across failures. A failure at 3
                                // schedules nothing and moves the counter past 3, so at most
                                // three retries follow the first failure.
                                sRetryCounter++;
                                if (sRetryCounter <= MAX_RETRY_COUNT) {
                                    // Calls the enclosing Handler's own sendEmptyMessageDelayed,
                                    // so the next attempt lands on the same thread a minute later.
                                    sendEmptyMessageDelayed(MSG_WHAT, RETRY_INTERVAL);
                                }
                                AppMethodBeat.o(55152);
                            }

                            @Override
                            public void onSuccess(BaseResponse<ComModel> comModelBaseResponse) {
                                AppMethodBeat.i(55148);
                                Logger.log("CustomPushNetworkListener", String.format("retry#onSuccess retry_counter:%s, response:%s", sRetryCounter, comModelBaseResponse.toString()));
                                trackPushEvent("CustomPushNetworkListener#Retry#onSuccess", LoginManager.getInstance().getUserId(), "", comModelBaseResponse.toString(), sRetryCounter);
                                //置任务重试次数为0
                                sRetryCounter = 0;
                                AppMethodBeat.o(55148);
                            }
                        });
                    }
                    // Messages with any other what value go to the default handling unchanged.
                    super.handleMessage(msg);
                    AppMethodBeat.o(55156);
                }
            };
            // The callback is added in the constructor, so each new instance registers another
            // one.
            AppHolder.getInstance().addFrontBackCallback(new AppHolder.FrontBackCallback() {
                @Override
                public void onFront() {
                    AppMethodBeat.i(55163);
                    Logger.log("CustomPushNetworkListener", String.format("onFront sRetryCounter:%s", sRetryCounter));
                    // Retries resume only while the counter is between 1 and 3; after three failed
                    // retries it reaches 4, and bringing the app forward schedules nothing. The
                    // delay restarts at a full minute.
                    if (sRetryCounter > 0 && sRetryCounter <= MAX_RETRY_COUNT) {
                        handler.removeMessages(MSG_WHAT);
                        handler.sendEmptyMessageDelayed(MSG_WHAT, RETRY_INTERVAL);
                    }
                    AppMethodBeat.o(55163);
                }

                @Override
                public void onBack() {
                    AppMethodBeat.i(55167);
                    Logger.log("CustomPushNetworkListener", String.format("onBack sRetryCounter:%s", sRetryCounter));
                    // Leaves sRetryCounter as it is, so onFront can resume from the same attempt
                    // count.
                    handler.removeMessages(MSG_WHAT);
                    AppMethodBeat.o(55167);
                }
            });
            AppMethodBeat.o(55174);
        }

        /**
         * @param scene     当前回调标识
         * @param userId    用户ID
         * @param param     上传参数
         * @param response  服务响应
         */
        @Override
        public void onResult(String scene, String userId, String param, String response) {
            // Only the scenes register-failure and register-success change retry state.
            AppMethodBeat.i(55183);
            //标识是否通过异步发起注册（用于后期数据监控中的筛选条件）
            boolean needRetry = false;
            // The hasMessages check keeps a repeated failure from pushing back a retry that is
            // already pending. Example: a first failure moves the counter from 0 to 1 and
            // schedules a retry one minute out.
            if ("register-failure".equals(scene) && !handler.hasMessages(MSG_WHAT)) {
                //若注册时失败，且handler中没有缓存待办重试任务时，开启自定义的延时任务重新发起注册。
                needRetry = true;
                sRetryCounter++;
                handler.removeMessages(MSG_WHAT);
                handler.sendEmptyMessageDelayed(MSG_WHAT, RETRY_INTERVAL);
            } else if ("register-success".equals(scene) && sRetryCounter > 0) {
                //若其他入口注册成功，且sRetryCounter任务数>0时，置为0、清除handler中的待办任务。
                sRetryCounter = 0;
                handler.removeMessages(MSG_WHAT);
                trackPushEvent("CustomPushNetworkListener#Retry#RemoveMessageManually", userId, param, response, -1);
            } //其他情况不处理
            Logger.log("CustomPushNetworkListener", String.format("onResult needRetry:%s, scene:%s, userId:%s, param:%s, response:%s", needRetry, scene, userId, param, response));
            // Every non-empty scene that does not end in -success is tracked, including
            // register-failure, whether or not a retry was scheduled.
            if (!TextUtils.isEmpty(scene) && !scene.endsWith("-success")) {
                //打点，用于数据监控失败接口调用情况
                trackPushEvent(scene, userId, param, response, -1);
            }
            AppMethodBeat.o(55183);
        }

        /**
         * Empty values are sent as "-" so each event carries all four push fields.
         */
        private void trackPushEvent(String scene, String userId, String param, String response, int retryCounter) {
            AppMethodBeat.i(55188);
            StatisticTrack track = new StatisticTrack("csp-native-android-monitor-push-network")
                    .putParams("push_scene", TextUtils.isEmpty(scene) ? "-" : scene)
                    .putParams("push_userid", TextUtils.isEmpty(userId) ? "-" : userId)
                    .putParams("push_param", TextUtils.isEmpty(param) ? "-" : param)
                    .putParams("push_response", TextUtils.isEmpty(response) ? "-" : response);
            // Callers pass -1 when no retry count belongs to the event; any other value, including
            // 0, is sent.
            if (retryCounter != -1) {
                track.putParams("retry_counter", String.valueOf(retryCounter));
            }
            track.asyncCommit();
            AppMethodBeat.o(55188);
        }
    }

    /**
     * Logs each token registration result and commits it as a push-token event, with "-" standing
     * in for empty string fields; code is always sent.
     */
    public static class PushTokenListener implements IPushTokenCallback {
        @Override
        public void onRegisterToken(int code, String tokenKey, String token, String message, String source, String tokenMapStr) {
            AppMethodBeat.i(55199);
            Logger.log("CustomPushTokenCallback", String.format("onRegisterToken code:%s, tokenKey:%s, token:%s, message:%s, source:%s, tokenMapStr:%s", code, tokenKey, token, message, source, tokenMapStr));
            //push获取token统计
            new StatisticTrack("csp-native-android-monitor-push-token")
                    .putParams("code", String.valueOf(code))
                    .putParams("tokenKey", TextUtils.isEmpty(tokenKey) ? "-" : tokenKey)
                    .putParams("token", TextUtils.isEmpty(token) ? "-" : token)
                    .putParams("message", TextUtils.isEmpty(message) ? "-" : message)
                    .putParams("source", TextUtils.isEmpty(source) ? "-" : source)
                    .putParams("tokenMapStr", TextUtils.isEmpty(tokenMapStr) ? "-" : tokenMapStr)
                    .asyncCommit();
            AppMethodBeat.o(55199);
        }
    }
}
