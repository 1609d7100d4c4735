package com.cylavik.im.imsdk.callback;

import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * Result of sending one chat message: the message as the server accepted it, or an error code and
 * reason.
 */
public interface GZSendChatMsgCallBack {
    void sendMsgSuccess(ChatMsgEntity entity);

    void sendMsgFail(int errCode, String reason);
}
