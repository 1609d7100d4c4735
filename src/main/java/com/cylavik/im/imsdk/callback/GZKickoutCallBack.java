package com.cylavik.im.imsdk.callback;

/**
 * Host callback when this login is kicked off the long link; called on the main thread.
 */
public interface GZKickoutCallBack {
    void kickout(int code, String msg);
}
