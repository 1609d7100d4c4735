/*
 * Opens a live room in two ways. Bookings and inspections ask the live SDK for the room's
 * signature with the signed-in uid. The result is copied into a SignData, which starts the
 * inspection page or the seller's stream page, reports success and answers the web page's callback
 * with the room id. An answered call is read from TrtcRouter and opens the stream page with no
 * server request. Both fall back to the application context when no activity is given.
 */
package com.cylavik.liveshow.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cylavik.android.longconn.LongConnConfig;
import com.cylavik.biz_common.utils.ToastUtil2;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imsdk.live.LiveSdkManager;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.remote.bean.LiveCallData;
import com.cylavik.liveshow.model.SignData;
import com.cylavik.liveshow.trtc.TrtcReporter;
import com.cylavik.liveshow.trtc.TrtcRouter;
import com.cylavik.liveshow.ui.CheckCarActivity;
import com.cylavik.liveshow.ui.LiveStreamActivity;

import app.base.init.AppContext;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * Opens the live rooms: the room of a booking or an inspection (its signature fetched from the
 * live server for the signed-in anchor), and the room of an answered call.
 */
public class LiveNavigator {

    /** Live type 1 opens the car-inspection room; any other the seller's live room. */
    public static final int TYPE_CHECK_CAR = 1;

    public static void openLiveRoom(Activity activity, int type, String sceneId, String storeId, boolean isResume,
                                    int startType, String source, WVJBWebViewClient.WVJBResponseCallback callback) {
        // Booking form: extra goes in empty, and a non-empty storeId here wins over the store the
        // server returns.
        open(activity, type, sceneId, storeId, "", isResume, startType, source, callback);
    }

    public static void openLiveRoom(Activity activity, int type, String extra, boolean isResume, int startType,
                                    String source, WVJBWebViewClient.WVJBResponseCallback callback) {
        // Extra-only form: sceneId and storeId go in empty, so the store can only come from the
        // server's callData.
        open(activity, type, "", "", extra, isResume, startType, source, callback);
    }

    /** Opens the room of the call just answered (TrtcRouter). */
    public static void openCallPage(Activity activity, boolean isResume, int startType, String source) {
        // Without an answered call there is nothing to open: a toast is shown and nothing is
        // reported.
        ChatMsgEntity call = TrtcRouter.getInstance().getAnsweredCall();
        if (call == null) {
            ToastUtil2.show("接听失败");
            return;
        }
        LiveLog.log("open call page from %s scene:%s", source, call.getSceneId());
        Context context = activity != null ? activity : AppContext.getContext();
        LiveStreamActivity.start(context, call.getSceneId(), call.getUserSig(), String.valueOf(LongConnConfig.getUid()),
                "", isResume, startType, "", "");
        TrtcReporter.INSTANCE.report(215, "打开直播页面成功");
    }

    private static void open(Activity activity, int type, String sceneId, String storeId, String extra, boolean isResume,
                             int startType, String source, WVJBWebViewClient.WVJBResponseCallback callback) {
        // The request is keyed by sceneId and the current uid; the result arrives through the
        // callback, so this method returns before any page opens.
        String uid = LongConnConfig.getUid();
        LiveSdkManager.getInstance().businessGetLiveCallData(sceneId, uid, new RemoteApiCallback<LiveCallData>() {
            @Override
            public void onSuccess(LiveCallData data) {
                // A missing body, signature or room id is routed to onFailure, which only shows
                // the message; no page starts and the web callback is not answered.
                if (data == null || data.signData == null || TextUtils.isEmpty(data.signData.roomId)) {
                    onFailure(-1, "直播间信息获取失败");
                    return;
                }
                SignData sign = new SignData();
                sign.roomId = data.signData.roomId;
                sign.userSig = data.signData.userSig;
                sign.userUid = data.signData.userUid;
                sign.streamId = data.signData.streamId;
                // The caller's store wins: storeId "" with callData.storeId "S9" gives "S9", and
                // with callData null it gives "".
                String store = !TextUtils.isEmpty(storeId) ? storeId : data.callData != null ? data.callData.storeId : "";
                Context context = activity != null ? activity : AppContext.getContext();
                LiveLog.log("open live room type:%s from %s scene:%s", type, source, sign.roomId);
                // Only type 1 opens the inspection page, which gets the whole SignData; any other
                // type opens the seller page with roomId, userSig and userUid.
                if (type == TYPE_CHECK_CAR) {
                    CheckCarActivity.Companion.startCheckCarActivity(context, sign, sign.userUid, store, isResume, type,
                            false, false, "", 10, extra);
                } else {
                    LiveStreamActivity.start(context, sign.roomId, sign.userSig, sign.userUid, store, isResume,
                            startType, "", extra);
                }
                TrtcReporter.INSTANCE.report(215, "打开直播页面成功");
                if (callback != null) {
                    callback.callback(sign.roomId);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Server failures and the checks above end here as a toast.
                ToastUtil2.show(msg);
            }
        });
    }
}
