/*
 * Unwraps a BaseResponse for LiveData observers: onSuccess receives the payload and message only
 * when code is 0 and data is non-null, and every other case goes to onError.
 */
package com.cylavik.cspsdk.cache;

import androidx.lifecycle.Observer;

import com.cylavik.cspsdk.network.base.BaseResponse;

/**
 * 实体观察者
 */

public abstract class ResponseObserver<T> implements Observer<BaseResponse<T>> {

    @Override
    public void onChanged(BaseResponse<T> data) {
        if (data == null || data.code != 0 || data.data == null) {
            if (data == null) {
                onError(-1, "");
            } else {
                // A response with code 0 but no data still ends here and reports code 0.
                onError(data.code, data.message);
            }
            return;
        }
        onSuccess(data.data, data.message);
    }

    public abstract void onSuccess(T data, String des);

    public abstract void onError(int errorCode, String desc);
}
