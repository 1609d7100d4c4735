/*
 * Rewrites the cache policy of each outgoing request from the current connectivity, then passes it
 * on down the OkHttp chain.
 */
package com.torsavex.wuxian.saas.network;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import tech.cylavik.component.network.PhoneInfoHelper;

public class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        CacheControl cacheControl;
        if (PhoneInfoHelper.isNetworkConnected()) {
            cacheControl = CacheControl.FORCE_NETWORK;
        } else {
            // Offline, OkHttp answers only from cache; when no cached entry exists it returns a
            // 504 response instead of reaching the network.
            cacheControl = CacheControl.FORCE_CACHE;
        }
        Request request = chain.request()
                .newBuilder()
                .cacheControl(cacheControl)
                .build();
        return chain.proceed(request);
    }
}
