/*
 * Singleton that answers a buyer's call through LiveSdkManager and keeps the resulting room as a
 * ChatMsgEntity for the call page. A successful answer copies the server's room id, signature and
 * user id into the entity, records the caller's id as sender, and sets TrtcManager's in-call flag.
 * reject clears both and stops the ringtone registered under id 131, without any server request.
 */
package com.cylavik.liveshow.trtc;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imsdk.live.LiveSdkManager;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.remote.bean.AnswerLiveBean;
import com.cylavik.liveshow.utils.LiveLog;



/**
 * Answers or rejects a buyer's call: answering asks the live server for the call room, whose
 * signature the room then enters with; rejecting ends the wait (status 7002).
 */
public class TrtcRouter {

    private static final TrtcRouter INSTANCE = new TrtcRouter();

    /** The room of the last answered call: scene and signature, read by the call page. */
    private ChatMsgEntity answeredCall;

    public static TrtcRouter getInstance() {
        return INSTANCE;
    }

    public ChatMsgEntity getAnsweredCall() {
        return answeredCall;
    }

    public void startReceive(String sceneId, String anchorUid, String userId, LiveCallback callback) {
        LiveSdkManager.getInstance().businessAnswerLive(sceneId, anchorUid, new RemoteApiCallback<AnswerLiveBean>() {
            @Override
            public void onSuccess(AnswerLiveBean bean) {
                // A success without a body is passed on as error -1, and no call is recorded.
                if (bean == null) {
                    if (callback != null) {
                        callback.onError(-1, "接听失败");
                    }
                    return;
                }
                ChatMsgEntity entity = new ChatMsgEntity();
                entity.setSceneId(bean.roomId);
                entity.setUserSig(bean.signature);
                entity.setUid(bean.userId);
                entity.setSenderId(userId);
                // Stored before the callback runs, so getAnsweredCall already returns this room
                // inside onSuccess.
                answeredCall = entity;
                TrtcManager.INSTANCE.setInCall(true);
                if (callback != null) {
                    callback.onSuccess(entity);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure leaves any earlier answered call and the in-call flag unchanged.
                LiveLog.log("receive call failed %s %s", code, msg);
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });
    }

    public void reject(String sceneId, String anchorUid, String userId) {
        LiveLog.log("reject call scene:%s anchor:%s user:%s", sceneId, anchorUid, userId);
        answeredCall = null;
        TrtcManager.INSTANCE.setInCall(false);
        EventReporter.getRingtone(131).stop();
    }
}
