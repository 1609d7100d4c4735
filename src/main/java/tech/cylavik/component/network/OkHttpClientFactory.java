/*
 * Holds the shared OkHttpClient template, with 30 s read and connect timeouts, from which each
 * BaseRequest derives its client.
 */
package tech.cylavik.component.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 提供共享的 OkHttpClient 模板
 */
class OkHttpClientFactory {
    static OkHttpClient mTemplateClient;

    static {
        OkHttpClient.Builder builder= new OkHttpClient.Builder();
        builder.readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS);
        mTemplateClient = builder.build();
    }

}
