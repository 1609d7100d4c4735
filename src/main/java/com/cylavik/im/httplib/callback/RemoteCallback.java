/*
 * Turns a successful HTTP response into business callbacks: a body whose isOK() is true sends its
 * data to onSuccess, a body that is not OK reports its own code and message, and a missing body
 * reports -1.
 */
package com.cylavik.im.httplib.callback;

import com.cylavik.im.imhttplib.response.RemoteResponse;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;

import retrofit2.Call;
import retrofit2.Response;

public class RemoteCallback<T> extends RemoteResponseCallback<RemoteResponse<T>, T> {
    public RemoteCallback(RemoteApiCallback<T> callback) {
        super(callback);
    }

    @Override
    protected void onBusinessResponse(RemoteApiCallback<T> callback , Call<RemoteResponse<T>> call, Response<RemoteResponse<T>> response) {
        if(response.body() != null) {
            if(response.body().isOK()) {
                callback.onSuccess(response.body().getData());
            } else {
                callback.onFailure(response.body().getCode(), response.body().getMessage());
            }
        } else {
            callback.onFailure(-1, "网络异常，请稍后再试!");
        }
    }
}
