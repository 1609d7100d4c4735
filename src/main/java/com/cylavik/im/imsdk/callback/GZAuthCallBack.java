package com.cylavik.im.imsdk.callback;

/**
 * Host callback of the long-link auth started by ImSdkManager.startAuth.
 */
public interface GZAuthCallBack {
    /** Auth passed; result is the server time of the auth reply. */
    void onSuccess(long result);

    void onFail(int errorCode, String errorMsg);
}
