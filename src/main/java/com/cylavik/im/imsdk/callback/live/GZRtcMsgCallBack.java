package com.cylavik.im.imsdk.callback.live;

import com.cylavik.im.model.entity.ChatMsgEntity;

/** A message of the RTC call's chat received over the long link. */
public interface GZRtcMsgCallBack {
    void receiveMsg(ChatMsgEntity entity);
}
