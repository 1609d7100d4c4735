/*
 * Supplies one shared network client for the push component: a lazily created singleton that
 * extends WuxianRequest, returns the same value for all three timeouts, adds a
 * PushWuxainInterceptor to the request chain and builds a PushApiService through createService on
 * first use.
 */
package tech.cylavik.component.push.network;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import tech.cylavik.component.network.WuxianRequest;

/**
 * @name PushRequest
 * @describe  网络请求client
 */
public class PushRequest extends WuxianRequest {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private volatile static PushRequest sInstance;
    private PushApiService mApiService;

    private static final long TIMEOUT = 30;

    @Override
    public long getConnectTimeout() {
        return TIMEOUT;
    }

    @Override
    public long getReadTimeout() {
        return TIMEOUT;
    }

    @Override
    public long getWriteTimeout() {
        return TIMEOUT;
    }

    private PushRequest() {
    }

    public static PushRequest getInstance() {
        if (sInstance == null) {
            synchronized (PushRequest.class) {
                if (sInstance == null) {
                    sInstance = new PushRequest();
                }
            }
        }
        return sInstance;
    }

    /**
     * The service is created on the first call and cached in the field for later calls.
     */
    public PushApiService getApiService() {
        if (mApiService == null) {
            mApiService = createService(PushApiService.class);
        }
        return mApiService;
    }

    @Override
    public List<Interceptor> getInterceptors() {
        // A new list is built on each call and holds only the PushWuxainInterceptor.
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new PushWuxainInterceptor());
        return interceptors;
    }

}
