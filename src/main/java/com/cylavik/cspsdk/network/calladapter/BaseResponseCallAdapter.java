/*
 * Works like the array adapter but for BaseResponse: adapt enqueues the call and returns a
 * LiveData at once. All posting of success and failure results is left to CommonResponseCallback,
 * which is given that LiveData.
 */
package com.cylavik.cspsdk.network.calladapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.CommonResponseCallback;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * BaseResponseCallAdapter
 * 对于BaseResponse 的具体实现
 */
public class BaseResponseCallAdapter<R> implements CallAdapter<R, LiveData<BaseResponse<R>>> {

    private final Type responseType;

    BaseResponseCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<BaseResponse<R>> adapt(Call<R> call) {
        MutableLiveData<BaseResponse<R>> liveData = new MutableLiveData();
        ((Call) call).enqueue(new CommonResponseCallback<R>(liveData));
        return liveData;
    }


}
