/*
 * Turns a Retrofit call into a LiveData that receives one BaseArrayResponse once the request
 * finishes. The factory in this package builds the adapter with the type it extracted from the
 * method signature. adapt enqueues the call asynchronously and returns the LiveData at once, so
 * observers see nothing until the nested callback posts. Success posts the parsed response itself,
 * and failure posts a fresh response holding only the code and message, so observers read both
 * outcomes from the same kind of value.
 */
package com.cylavik.cspsdk.network.calladapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.network.base.BaseArrayResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * BaseArrayResponseCallAdapter
 * 对于BaseArrayResponse 的具体实现
 */
public class BaseArrayResponseCallAdapter<R> implements CallAdapter<R, LiveData<BaseArrayResponse<R>>> {

    /**
     * Retrofit uses this type to pick the body converter; here it is the whole BaseArrayResponse
     * type, not its element type.
     */
    private final Type responseType;

    BaseArrayResponseCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<BaseArrayResponse<R>> adapt(Call<R> call) {
        // Created empty so the caller can hold it before the network reply arrives.
        MutableLiveData<BaseArrayResponse<R>> liveData = new MutableLiveData() ;
        ((Call) call).enqueue(new BaseArrayResponseCallback<R>(liveData));
        return liveData;
    }


    private static class BaseArrayResponseCallback<T> extends ResponseCallback<BaseArrayResponse<T>> {
        private MutableLiveData<BaseArrayResponse<T>> liveData;

        public BaseArrayResponseCallback(MutableLiveData<BaseArrayResponse<T>> liveData) {
            this.liveData = liveData;
        }

        @Override
        protected void onSuccess(BaseArrayResponse<T> response) {
            if (liveData != null) {
                // postValue hands the value to the main thread, so it can be called from any
                // thread.
                liveData.postValue(response);
            }
        }

        @Override
        protected void onFail(int code, String message) {
            if (liveData != null) {
                // Error result: only code and message are set, and every other field keeps its
                // default.
                final BaseArrayResponse<T> response = new BaseArrayResponse<>() ;
                response.code = code;
                response.message = message;
                liveData.postValue(response);
            }
        }
    }
}
