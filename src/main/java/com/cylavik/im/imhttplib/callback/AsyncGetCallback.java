package com.cylavik.im.imhttplib.callback;

import okhttp3.Response;

/**
 * Outcome of HttpManager.execAsyncGet: the raw response, or the failure's message.
 */
public interface AsyncGetCallback {
    void onResponse(Response response);

    void onFailure(String error);
}
