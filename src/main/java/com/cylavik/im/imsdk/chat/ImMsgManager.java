package com.cylavik.im.imsdk.chat;

/**
 * Keeps which conversation the user has open (its id and chat type), so incoming messages for it
 * are shown at once and raise no notification.
 */
public class ImMsgManager {

    private static final ImMsgManager INSTANCE = new ImMsgManager();

    private volatile long currentConvId;
    private volatile int currentChatType;

    public static ImMsgManager getInstance() {
        return INSTANCE;
    }

    /** Id of the open conversation; 0 when none is open. */
    public long getCurrentConvId() {
        return currentConvId;
    }

    public void setCurrentConvId(long convId) {
        this.currentConvId = convId;
    }

    public int getCurrentChatType() {
        return currentChatType;
    }

    public void setCurrentChatType(int chatType) {
        this.currentChatType = chatType;
    }
}
