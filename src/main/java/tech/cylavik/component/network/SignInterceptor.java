/*
 * Adds a signature and a set of shared parameters to the query string of each outgoing OkHttp
 * request. intercept copies the request and lets a subclass add headers through addHeader. It then
 * fetches the shared parameters once from getBasicParams and passes that same map to both getSign
 * and getHttpUrl, so the values that are signed match the ones appended. The base class supplies
 * no headers and no parameters, so by default only a non-empty signature is appended.
 */
package tech.cylavik.component.network;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {

    /**
     * Returning null is allowed; both getSign and getHttpUrl skip a null map.
     */
    protected Map<String, String> getBasicParams() {
        return null;
    }

    protected void addHeader(Request.Builder builder) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        addHeader(builder);

        Map<String, String> basicParams = getBasicParams();
        String sign = getSign(request, basicParams);

        builder.url(getHttpUrl(request, sign, basicParams));

        return chain.proceed(builder.build());
    }

    private HttpUrl getHttpUrl(Request request, String sign, Map<String, String> basicParams) {
        HttpUrl.Builder builder = request.url().newBuilder();

        // An empty or null signature is left off the URL rather than sent as an empty sign
        // parameter.
        if (!TextUtils.isEmpty(sign)) {
            builder.addQueryParameter("sign", sign);
        }

        if (basicParams != null) {
            for (String key : basicParams.keySet()) {
                builder.addQueryParameter(key, basicParams.get(key));
            }
        }

        return builder.build();
    }

    private String getSign(Request request, Map<String, String> basicParams) {
        HttpUrl httpUrl = request.url();
        // Query values go into a HashMap, so for a repeated name only the last value is signed,
        // and a basic parameter with the same name replaces the URL's value.
        Map<String, String> signedData = new HashMap<>();
        for (int i = 0; i < httpUrl.querySize(); ++i) {
            String name = httpUrl.queryParameterName(i);
            String value = httpUrl.queryParameterValue(i);
            signedData.put(name, value);
        }

        if ((basicParams != null) && (!basicParams.isEmpty())) {
            signedData.putAll(basicParams);
        }

        // Form fields are kept in a separate map; any other body type, or no body at all, gives an
        // empty map.
        Map<String, String> formData = new HashMap<>();
        if (request.body() instanceof FormBody) {

            FormBody formBody = (FormBody) request.body();
            int sizeParams = formBody.size();

            for (int i = 0; i < sizeParams; ++i) {
                String name = formBody.name(i);
                String value = formBody.value(i);
                formData.put(name, value);
            }
        }

        return SignHelper.getTokens(signedData, formData);
    }

}
