package com.cylavik.im.imsdk.callback.live;

/**
 * Result of a live heartbeat: the reply code and message, or the error code and type.
 */
public interface GZHeartMsgCallBack {
    void onCallback(int code, String msg);
}
