package com.cylavik.networkcaptureself;

import com.cylavik.networkcaptureself.internal.CaptureEntity;
import com.cylavik.networkcaptureself.internal.storage.CaptureStorage;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Debug capture of the app's HTTP traffic: keeps each exchange (method, URL, headers, bodies,
 * status, time) in the capture store, which the capture screen lists.
 */
public class NetworkCaptureInterceptor implements Interceptor {
    /** The most of a response body kept with a capture. */
    private static final long MAX_BODY = 256 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        CaptureEntity entity = new CaptureEntity();
        entity.url = request.url().toString();
        entity.method = request.method();
        entity.requestHeaders = request.headers().toString();
        if (request.body() != null && !request.body().isOneShot()) {
            Buffer body = new Buffer();
            request.body().writeTo(body);
            entity.requestBody = body.readUtf8();
        }
        entity.responseCode = response.code();
        entity.responseHeaders = response.headers().toString();
        entity.responseBody = response.peekBody(MAX_BODY).string();
        entity.tookMs = System.currentTimeMillis() - start;
        CaptureStorage.getInstance().save(entity.url, entity);
        return response;
    }
}
