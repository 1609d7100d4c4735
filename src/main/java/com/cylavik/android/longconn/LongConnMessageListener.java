package com.cylavik.android.longconn;

import com.cylavik.im.model.entity.ChatMsgEntity;

/** A live-room message of the long link, by its type (15 close, 17/18 user in/out, 20 count...). */
public interface LongConnMessageListener {
    void onMessage(int type, ChatMsgEntity entity);
}
