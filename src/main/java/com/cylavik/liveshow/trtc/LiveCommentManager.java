/*
 * Wraps one LiveChatHelper for a scene and forwards its callbacks. Control messages pass straight
 * through, and each received batch is forwarded whole and then once per message. start() destroys
 * any earlier helper first, so a repeated start replaces the listener instead of adding a second
 * one. stop() destroys the helper and can be called when none exists.
 */
package com.cylavik.liveshow.trtc;

import android.content.Context;

import com.cylavik.im.imsdk.callback.live.GZMsgCallBack;
import com.cylavik.im.imsdk.live.LiveChatHelper;
import com.cylavik.im.model.entity.ChatMsgEntity;

import java.util.List;

/**
 * The comments of a live room: the room's chat over the IM long link (LiveChatHelper), each
 * message of a batch handed on one by one.
 */
public class LiveCommentManager {

    private final String sceneId;
    private LiveChatHelper chatHelper;

    public LiveCommentManager(String sceneId) {
        this.sceneId = sceneId;
    }

    public void start(Context context, GZMsgCallBack callBack) {
        stop();
        chatHelper = new LiveChatHelper(context, sceneId);
        chatHelper.setGZMsgCallBack(new GZMsgCallBack() {
            @Override
            public void receiveCtrlMsg(ChatMsgEntity entity) {
                callBack.receiveCtrlMsg(entity);
            }

            @Override
            public void receiveMsgList(List<ChatMsgEntity> list) {
                callBack.receiveMsgList(list);
                // A null batch still reaches receiveMsgList but produces no receiveOneMsg calls.
                if (list != null) {
                    for (ChatMsgEntity entity : list) {
                        callBack.receiveOneMsg(entity);
                    }
                }
            }
        });
    }

    public void stop() {
        if (chatHelper != null) {
            chatHelper.destroy();
            chatHelper = null;
        }
    }
}
