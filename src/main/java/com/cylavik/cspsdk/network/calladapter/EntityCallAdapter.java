/*
 * Adapts a call whose declared result is a plain entity, giving a LiveData of that entity rather
 * than of a wrapper. adapt enqueues the call and returns the LiveData at once. The nested callback
 * posts the parsed value on success and null on failure, so observers must treat null as an error.
 * The failure's code and message are only logged, and only when SdkFlags.debug is set.
 */
package com.cylavik.cspsdk.network.calladapter;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.cspsdk.config.SdkFlags;
import com.cylavik.cspsdk.network.base.ResponseCallback;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * EntityCallAdapter
 * 对于返回的具体响应类，如：返回的是UserInfo可以转成一个LiveData<UserInfo>
 */
public class EntityCallAdapter<R> implements CallAdapter<R, LiveData<R>> {


    private final Type responseType;

    EntityCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<R> adapt(Call<R> call) {
        MutableLiveData<R> liveData = new MutableLiveData<>();
        call.enqueue(new EntityResponseCallback<R>(liveData));
        return liveData;
    }


    private static class EntityResponseCallback<T> extends ResponseCallback<T> {
        private MutableLiveData<T> liveData;

        public EntityResponseCallback(MutableLiveData<T> liveData) {
            this.liveData = liveData;
        }


        @Override
        protected void onFail(int code, String message) {
            if (SdkFlags.debug) {
                Log.d("EntityCallback" , "错误信息 code = " + code + ",error = " + message);
            }
            if (liveData != null) {
                // Posting null still notifies observers, so a failed request can be told apart
                // from one that is still pending.
                liveData.postValue(null);
            }
        }

        @Override
        protected void onSuccess(T response) {
            if (liveData != null) {
                liveData.postValue(response);
            }
        }

    }
}
