package com.cylavik.im.imsdk.callback.live;

import com.cylavik.im.model.entity.ChatMsgEntity;

import java.util.List;

/** Messages of a live room's chat: a control message, a batch, one message, and the result of a send. */
public interface GZMsgCallBack {
    void receiveCtrlMsg(ChatMsgEntity entity);

    void receiveMsgList(List<ChatMsgEntity> list);

    default void receiveOneMsg(ChatMsgEntity entity) {
    }

    default void sendMsgSuccess(ChatMsgEntity entity) {
    }

    default void sendMsgFail(int code, String msg) {
    }
}
