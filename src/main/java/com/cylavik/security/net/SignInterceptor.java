/*
 * OkHttp interceptor that signs each outgoing request. intercept strips an X-Sign: security marker
 * and collects the query and form parameters plus subclass extras. It asks SecurityHelper for
 * signature fields, appends the extras and signature fields to the URL query, then adds timestamp
 * and request-id headers. One timestamp feeds both the signature and X-Timestamp.
 */
package com.cylavik.security.net;

import android.text.TextUtils;

import com.cylavik.security.SecurityHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import tech.cylavik.component.network.PhoneInfoHelper;

public class SignInterceptor implements Interceptor {


    /**
     * The signed map holds the original parameters plus extras, but only extras and signature
     * fields are appended, since the originals are already on the request; a signature field
     * overwrites an extra with the same key.
     */
    private Request sign(Request request, boolean verified, long requestTimestamp) {
        Map<String, String> params = collectParams(request);
        Map<String, String> extraParams = getExtraParams();
        params.putAll(extraParams);
        Map<String, String> securityParams = SecurityHelper.getInstance().signRequest(verified, params, requestTimestamp);
        extraParams.putAll(securityParams);
        return applyParams(request, extraParams);
    }

    /**
     * Form fields are read only from a FormBody; other body types add nothing, and a name in both
     * query and form keeps the form value because it is put later.
     */
    private Map<String, String> collectParams(Request request) {
        Map<String, String> params = new HashMap<>();
        HttpUrl httpUrl = request.url();
        for(int i = 0; i < httpUrl.querySize();i ++) {
            params.put(httpUrl.queryParameterName(i), httpUrl.queryParameterValue(i));
        }
        if(request.body() instanceof FormBody) {
            FormBody formBody = (FormBody) request.body();
            for(int i = 0; i < formBody.size(); i++) {
                params.put(formBody.name(i), formBody.value(i));
            }
        }
        return params;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        long requestTimestamp = System.currentTimeMillis();
        Request request = chain.request();
        boolean verified = false;
        // The marker header is removed before sending; its only effect is the verified flag passed
        // to signRequest.
        if (TextUtils.equals("security", request.header("X-Sign"))) {
            request = request.newBuilder().removeHeader(
                    "X-Sign").build();
            verified = true;
        }
        request = sign(request, verified, requestTimestamp);
        return chain.proceed(addHeaders(request, requestTimestamp));
    }


    private Request applyParams(Request request, Map<String, String> securityParams) {
        if(securityParams.size() == 0) {
            return request;
        }
        HttpUrl.Builder builder = request.url().newBuilder();
        for(String key: securityParams.keySet()) {
            // addQueryParameter appends rather than replaces, so a key already in the query
            // appears twice.
            builder.addQueryParameter(key, securityParams.get(key));
        }
        return request.newBuilder().url(builder.build()).build();
    }

    private Map<String, String> buildHeaders(long requestTimestamp) {
        HashMap<String, String> headers = new HashMap();
        headers.put("security_version", "1.0.0");
        headers.put("X-Timestamp", String.valueOf(requestTimestamp));//请求时间戳
        // requestId takes a fresh currentTimeMillis, so it can differ from X-Timestamp.
        headers.put("requestId", PhoneInfoHelper.IMEI +
                "|" +
                System.currentTimeMillis());
        return headers;
    }

    private Request addHeaders(Request request, long requestTimestamp) {
        Map<String, String> headers = buildHeaders(requestTimestamp);
        Iterator<String> iterator = headers.keySet().iterator();
        Request.Builder builder = request.newBuilder();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (isValidHeaderValue(headers.get(key))) {
                builder.addHeader(key, headers.get(key));
            }
        }
        return builder.build();
    }

    public Map<String, String> getExtraParams() {
        return new HashMap<>();
    }

    /**
     * A header value is skipped when it is empty, holds a control character other than tab, or
     * holds any character at or above 0x7f.
     */
    private boolean isValidHeaderValue(String headerValue) {
        if (!TextUtils.isEmpty(headerValue)) {
            int length = headerValue.length();
            for (int i = 0; i < length; i++) {
                char c = headerValue.charAt(i);
                if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
