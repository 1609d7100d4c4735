package com.cylavik.im.imhttplib.callback;

/**
 * Result of an IM REST call: the payload on success, or the error code and message.
 */
public interface RemoteApiCallback<T> {
    void onSuccess(T result);

    void onFailure(int code, String message);
}
