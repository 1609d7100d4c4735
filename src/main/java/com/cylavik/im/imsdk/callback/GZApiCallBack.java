package com.cylavik.im.imsdk.callback;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;

/**
 * Host callback of an IM REST call (register, login): the result or an error code and message.
 */
public interface GZApiCallBack<T> extends RemoteApiCallback<T> {
}
