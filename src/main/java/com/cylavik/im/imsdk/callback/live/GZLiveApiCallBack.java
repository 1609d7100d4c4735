package com.cylavik.im.imsdk.callback.live;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;

/**
 * Result of a live-room REST call made through LiveSdkManager.
 */
public interface GZLiveApiCallBack<T> extends RemoteApiCallback<T> {
}
