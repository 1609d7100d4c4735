/*
 * Adapts ResponseCallback to LiveData. On success it posts the parsed BaseResponse; on failure it
 * posts a new BaseResponse with the error code and message and no data. postValue can be called
 * from any thread, and a null LiveData makes both callbacks do nothing.
 */
package com.cylavik.cspsdk.network.base;

import androidx.lifecycle.MutableLiveData;

/**
 * 通用livedata返回
 * 处理code码以外的回调
 */
public class CommonResponseCallback<T> extends ResponseCallback<BaseResponse<T>> {

    private MutableLiveData<BaseResponse<T>> mData;

    public CommonResponseCallback(MutableLiveData<BaseResponse<T>> data) {
        this.mData = data;
    }

    @Override
    protected void onSuccess(BaseResponse<T> body) {
        if (mData != null) {
            mData.postValue(body);
        }
    }

    @Override
    protected void onFail(int code, String message) {
        if (mData != null) {
            BaseResponse<T> errorResponse = new BaseResponse<>();
            errorResponse.code = code;
            errorResponse.message = message;
            mData.postValue(errorResponse);
        }
    }
}
