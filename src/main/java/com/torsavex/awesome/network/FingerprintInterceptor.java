/*
 * Adds a szlm-id header carrying a process-wide fingerprint id to each request, once
 * setFingerPrintId has stored a non-empty value.
 */
package com.torsavex.awesome.network;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class FingerprintInterceptor implements Interceptor {

    /**
     * Static, so one call to setFingerPrintId changes the header for every client at once.
     */
    private static String sFingerprintId = "";

    public static void setFingerPrintId(String fingerPrintId) {
        sFingerprintId = fingerPrintId;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 未设置指纹ID时直接放行
        if (TextUtils.isEmpty(sFingerprintId)) {
            return chain.proceed(chain.request());
        }
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String value = sFingerprintId == null ? "" : sFingerprintId;
        // addHeader appends, so a request that already has this header sends both values.
        builder.addHeader("szlm-id", value);
        HttpUrl url = request.url();
        builder.url(url);
        request = builder.build();
        return chain.proceed(request);
    }
}
