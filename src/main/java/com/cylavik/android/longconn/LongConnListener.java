/*
 * Adapts LongConnMessageListener so subclasses only implement onMessageReceived, which gets each
 * message's type and entity unchanged.
 */
package com.cylavik.android.longconn;

import com.cylavik.im.model.entity.ChatMsgEntity;

/** A LongConnMessageListener whose users override onMessageReceived. */
public abstract class LongConnListener implements LongConnMessageListener {

    @Override
    public void onMessage(int type, ChatMsgEntity entity) {
        onMessageReceived(type, entity);
    }

    public abstract void onMessageReceived(int type, ChatMsgEntity chatMsg);
}
