package com.cylavik.liveshow.trtc;

import com.cylavik.im.model.entity.ChatMsgEntity;

/**
 * Result of a live-room step (start, stop, receive a call, query): success with the message that
 * carried it, or an error code and text. Callers override the form they use: onError, onFail and
 * onFailure are one failure, onSuccess(), onSuccess(entity),
 * onMessage(entity) and onReceiveMessage(entity) one success.
 */
public interface LiveCallback {

    default void onSuccess() {
        onSuccess(null);
    }

    default void onSuccess(ChatMsgEntity chatMsgEntity) {
        onMessage(chatMsgEntity);
    }

    default void onMessage(ChatMsgEntity chatMsgEntity) {
        onReceiveMessage(chatMsgEntity);
    }

    default void onReceiveMessage(ChatMsgEntity chatMsgEntity) {
    }

    default void onError(int code, String msg) {
        onFail(code, msg);
    }

    default void onFail(int code, String msg) {
        onFailure(code, msg);
    }

    default void onFailure(int code, String msg) {
    }
}
