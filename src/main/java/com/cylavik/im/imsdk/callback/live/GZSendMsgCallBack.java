package com.cylavik.im.imsdk.callback.live;

import com.cylavik.im.model.entity.ChatMsgEntity;

/** The result of sending one live-room message: the message as the server stored it, or a failure. */
public interface GZSendMsgCallBack {
    void sendMsgSuccess(ChatMsgEntity entity);

    void sendMsgFail(int code, String msg);
}
