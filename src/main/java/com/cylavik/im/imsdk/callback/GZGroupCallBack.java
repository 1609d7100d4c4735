package com.cylavik.im.imsdk.callback;

/**
 * Host callback of joining or leaving a group.
 */
public interface GZGroupCallBack {
    void onSuccess(Object result);

    void onFail(int errorCode, String message);
}
