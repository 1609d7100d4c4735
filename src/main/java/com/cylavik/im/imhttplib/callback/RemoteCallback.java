/*
 * Adapts a Retrofit response whose body is a RemoteResponse into calls on a RemoteApiCallback. A
 * body that reports OK delivers its data, and any other body delivers its own code and message.
 */
package com.cylavik.im.imhttplib.callback;

import com.cylavik.im.httplib.callback.RemoteResponseCallback;
import com.cylavik.im.imhttplib.response.RemoteResponse;

import retrofit2.Call;
import retrofit2.Response;

public class RemoteCallback<T> extends RemoteResponseCallback<RemoteResponse<T>, T> {
    public RemoteCallback(RemoteApiCallback<T> callback){
        super(callback);
    }

    /**
     * Overrides the superclass hook. A null body goes to onFailure with code -1, so onSuccess only
     * ever sees data from a body that reported OK.
     */
    @Override
    public void onBusinessResponse(RemoteApiCallback<T> callback, Call<RemoteResponse<T>> call, Response<RemoteResponse<T>> response) {
        if (response.body() != null) {
            if (response.body().isOK()) {
                callback.onSuccess(response.body().getData());
            } else {
                callback.onFailure(response.body().getCode(), response.body().getMessage());
            }
        } else {
            callback.onFailure(-1, "Null response body error!");
        }
    }
}
