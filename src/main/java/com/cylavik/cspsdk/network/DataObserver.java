/*
 * Adapts a LiveData observer of BaseResponse into separate success and failure callbacks.
 * onSuccess runs only when the response is non-null, its code is 0 and its data is non-null.
 */
package com.cylavik.cspsdk.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.cylavik.cspsdk.network.base.BaseResponse;

public abstract class DataObserver<T> implements Observer<BaseResponse<T>> {
    public static final int CODE_FAILED = -1;
    public abstract void onSuccess(@Nullable T data, String message);
    public abstract void onFailed(int code, String message);
    @Override
    public void onChanged(@Nullable BaseResponse<T> baseResponse) {
        // A response with code 0 but null data goes to onFailed with code 0, so a failure can
        // carry the success code.
        if (baseResponse == null || baseResponse.code != 0 || baseResponse.data == null) {
            if (baseResponse == null) {
                // A null response has no code or message, so it reports CODE_FAILED with an empty
                // message.
                onFailed(CODE_FAILED, "");
            } else {
                onFailed(baseResponse.code, baseResponse.message);
            }
        } else {
            onSuccess(baseResponse.data, baseResponse.message);
        }
    }
}
