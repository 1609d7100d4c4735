/*
 * Sits in an OkHttp chain: it lets the request proceed, peeks at the body, and returns the same
 * response object, so later readers still get the full body.
 */
package com.cylavik.cspsdk.cache.interceptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cylavik.cspsdk.common.Logger;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSource;

/**
 * 响应拦截器: logs every response whose envelope carries a non-zero business code, with the api
 * path, without consuming the body.
 */
public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response.body() == null) {
            return response;
        }
        try {
            BufferedSource source = response.body().source();
            // Pulls the whole body into the source's buffer so it can be copied; a large body is
            // held in memory.
            source.request(Long.MAX_VALUE);
            // Reading a clone leaves the original buffer unread, which keeps the body for the
            // caller; decoding assumes UTF-8.
            String body = source.getBuffer().clone().readString(Charset.forName("UTF-8"));
            JSONObject json = JSON.parseObject(body);
            // A missing code or code 0 is skipped; e.g. {"code":401,"message":"x"} on /api/a logs
            // "/api/a code 401 x".
            if (json != null && json.containsKey("code") && json.getIntValue("code") != 0) {
                Logger.error("ExampleNet", request.url().encodedPath() + " code " + json.getIntValue("code")
                        + " " + json.getString("message"));
            }
        } catch (Exception e) {
            // not an envelope: nothing to report
        }
        return response;
    }
}
