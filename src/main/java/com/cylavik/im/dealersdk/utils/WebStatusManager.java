/*
 * Keeps whether the web client is logged in and whether mute is on, in one shared instance.
 * getMuteFlag reports mute only while the web client is online. setWebLoginStatus stores the new
 * login state and then broadcasts it through LocalEventManager.
 */
package com.cylavik.im.dealersdk.utils;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.event.LocalEventManager;

public class WebStatusManager {

    private static final String PHONE_MUTE_IS_OPEN = "phone_mute_is_open";
    /**
     * Volatile so a write on one thread is seen by readers on other threads without locking.
     */
    private volatile boolean isWebOnline;
    private volatile boolean isMuteOpen;

    public static WebStatusManager getInstance() {
        return WebStatusManagerHolder.sInstance;
    }

    public void setMuteOpen(boolean flag) {
        isMuteOpen = flag;
    }

    /**
     * For example, mute on while the web client is offline gives false.
     */
    public boolean getMuteFlag() {
        if (!isWebOnline()) {
            return false;
        } else {
            return isMuteOpen();
        }
    }

    public boolean isMuteOpen() {
        return isMuteOpen;
    }


    public boolean getMuteMode() {
        return false;
    }

    public void storeMuteMode(boolean flag) {
    }

    public boolean isWebOnline() {
        return isWebOnline;
    }

    public void setWebLoginStatus(boolean status) {
        isWebOnline = status;
        // 通知 Web 端登录状态变化
        LocalEventManager.getInstance().sendEvent(268435526, isWebOnline);
    }

    public void handleStatusBarPushMsg(ChatMsgEntity entity) {
    }

    /**
     * The holder class is initialized on the first getInstance call, and class initialization
     * guarantees that only one instance is made even with concurrent callers.
     */
    public static class WebStatusManagerHolder {
        private static final WebStatusManager sInstance = new WebStatusManager();

        private WebStatusManagerHolder() {
        }
    }
}
