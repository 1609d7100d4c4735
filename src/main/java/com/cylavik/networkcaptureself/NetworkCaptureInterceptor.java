package com.cylavik.networkcaptureself;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Debug capture of the app's HTTP traffic: logs each exchange (method, URL, status, time).
 */
public class NetworkCaptureInterceptor implements Interceptor {
    private static final String TAG = "NetworkCapture";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code() + " ("
                + (System.currentTimeMillis() - start) + " ms)");
        return response;
    }
}
