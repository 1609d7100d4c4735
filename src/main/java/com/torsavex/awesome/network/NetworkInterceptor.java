/*
 * The clock runs around chain.proceed, so the logged milliseconds cover the rest of the chain and
 * the network. A request that throws is never logged, because the IOException passes straight
 * through.
 */
package com.torsavex.awesome.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request with its status code and time taken.
 */
public class NetworkInterceptor implements Interceptor {

    private static final String TAG = "NetworkInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        Log.d(TAG, RequestFormatter.format(request) + " " + response.code()
                + " " + (System.currentTimeMillis() - start) + "ms");
        return response;
    }
}
