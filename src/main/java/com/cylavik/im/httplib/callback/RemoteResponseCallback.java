/*
 * Adapts Retrofit's Callback to a RemoteApiCallback by mapping transport outcomes to onFailure
 * codes and passing successful responses to the subclass's onBusinessResponse. A failed request
 * reports -3, a null response -2, and a non-2xx status its own HTTP code and message.
 */
package com.cylavik.im.httplib.callback;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RemoteResponseCallback<K, V> implements Callback<K> {
    protected RemoteApiCallback<V> mCallback;

    public RemoteResponseCallback(RemoteApiCallback<V> callback) {
        this.mCallback = callback;
    }

    @Override
    public void onFailure(Call<K> call, Throwable t) {
        t.printStackTrace();
        // With no callback there is nowhere to report, so both paths throw NullPointerException
        // instead of dropping the result.
        if(mCallback != null) {
            mCallback.onFailure(-3, "网络异常，请稍后再试!");
        } else {
            throw new NullPointerException("mCallback == null");
        }
    }

    @Override
    public void onResponse(Call<K> call, Response<K> response) {
        if(mCallback != null) {
            if(response != null) {
                // isSuccessful means a code from 200 to 299; a 500 goes to onFailure(500, message)
                // and never reaches onBusinessResponse.
                if(response.isSuccessful()) {
                    onBusinessResponse(mCallback, call, response);
                } else {
                    mCallback.onFailure(response.code(), response.message());
                }
            } else {
                mCallback.onFailure(-2, "网络异常，请稍后再试!");
            }
        } else {
            throw new NullPointerException("mCallback == null");
        }
    }

    /**
     * 此处对原生的获取结果进行解析，达到业务要求的数据。
     * 例如：状态码等
     * @param callback
     * @param call
     * @param response
     */
    protected abstract void onBusinessResponse(RemoteApiCallback<V> callback, Call<K> call, Response<K> response);
}
