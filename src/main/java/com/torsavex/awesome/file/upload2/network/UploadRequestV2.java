/*
 * Holds one shared OkHttpClient for upload calls, built once with an upload interceptor and
 * 30-second connect, read and write timeouts, and offers static helpers that append query
 * parameters to a URL. Callers get the client through getInstance, pick a path from URL_PATH, join
 * it to the environment-dependent host from getBaseUrl, and add parameters with buildUrl or
 * buildUrlWithParams.
 */
package com.torsavex.awesome.file.upload2.network;

import android.text.TextUtils;

import com.torsavex.awesome.network.EnvironmentConfig;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class UploadRequestV2 {
    private final OkHttpClient client;

    private UploadRequestV2() {
        client = new OkHttpClient.Builder()
                .addInterceptor(new UploadInterceptor())
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static UploadRequestV2 getInstance() {
        return SingletonHolder.get();
    }

    /**
     * The holder class is initialized only on its first use by getInstance, and the JVM runs class
     * initialization once, so every caller shares the same instance.
     */
    private static final class SingletonHolder {
        private static final UploadRequestV2 instance = new UploadRequestV2();

        static UploadRequestV2 get() {
            return instance;
        }
    }

    public static String buildUrl(String url, Map<String, String> params) {
        return buildUrlWithParams(url, params, null);
    }

    /**
     * Returns an empty string when the URL does not parse as http or https. URL parameters are
     * appended as given, but body parameters with a null or empty value are dropped; for example
     * path /a with urlParams {x=1} and bodyParams {y="", z=2} gives /a?x=1&z=2, in each map's
     * iteration order.
     */
    public static String buildUrlWithParams(String url, Map<String, String> urlParams,
                                            Map<String, String> bodyParams) {
        HttpUrl sourceUrl = HttpUrl.parse(url);
        if (sourceUrl == null) {
            return "";
        }
        HttpUrl.Builder builder = sourceUrl.newBuilder();
        if (urlParams != null && !urlParams.isEmpty()) {
            for (String key : urlParams.keySet()) {
                builder.addQueryParameter(key, urlParams.get(key));
            }
        }
        if (bodyParams != null && !bodyParams.isEmpty()) {
            for (String key : bodyParams.keySet()) {
                Object value = bodyParams.get(key);
                if (value == null || TextUtils.isEmpty(value.toString())) {
                    continue;
                }
                builder.addQueryParameter(key, bodyParams.get(key));
            }
        }
        return builder.build().toString();
    }

    public enum URL_PATH {

        SHOW_V2("/v2/show"),
        SIGN_V2("/v2/sign"),
        UPLOAD_CALLBACK("/v2/uploadCallback"),
        UPLOAD_BOS_Status("/v2/uploadBosStatus");
        public String path;

        URL_PATH(String path) {
            this.path = path;
        }

    }


    public OkHttpClient getClient() {
        return client;
    }

    public String getBaseUrl() {
        String baseUrl;
        if (EnvironmentConfig.Environment.TEST == EnvironmentConfig.environment) {
            baseUrl = "https://storage-test.example";
        } else if (EnvironmentConfig.Environment.ONLINE == EnvironmentConfig.environment) {
            baseUrl = "https://storage.example";
        } else if (EnvironmentConfig.Environment.SIM == EnvironmentConfig.environment) {
            baseUrl = "https://storage-preview.example";
        } else {
            baseUrl = "https://storage.example";
        }
        return baseUrl;
    }
}
