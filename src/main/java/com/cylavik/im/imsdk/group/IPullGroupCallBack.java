package com.cylavik.im.imsdk.group;

/**
 * Told on the main thread whether pulling a group's info succeeded.
 */
public interface IPullGroupCallBack {
    void onSuccess();

    void onFail();
}
