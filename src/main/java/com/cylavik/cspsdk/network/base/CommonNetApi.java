/*
 * An AbsBaseApi that adds a fastjson converter, a fixed interceptor chain, a custom resolver in
 * the online environment only, and base URLs for all four environments. Debug logging goes from
 * the logging interceptor through NetLogger to logMessage.
 */
package com.cylavik.cspsdk.network.base;

import com.alibaba.fastjson.parser.Feature;
import com.cylavik.cspsdk.cache.interceptor.CacheInterceptor;
import com.cylavik.cspsdk.cache.interceptor.CommonParamsInterceptor;
import com.cylavik.cspsdk.cache.interceptor.ResponseInterceptor;
import com.cylavik.cspsdk.common.Logger;
import com.cylavik.cspsdk.network.converter.fastjson.FastJsonConverterFactory;
import com.cylavik.networkcaptureself.NetworkCaptureInterceptor;
import com.cylavik.security.net.SignInterceptor;
import com.cylavik.cspsdk.config.SdkFlags;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;

import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.network.TecentHttpDNS;

public abstract class CommonNetApi extends AbsBaseApi {

    @Override
    protected List<Converter.Factory> createConverterFactories() {
        // With InitStringFieldAsEmpty, fastjson sets string fields to an empty string rather than
        // leaving them null.
        List<Converter.Factory> converterFactories = new ArrayList<>();
        // 创建通用Json类型响应解析工厂
        converterFactories.add(FastJsonConverterFactory.create().setParserFeatures(new Feature[]{Feature.InitStringFieldAsEmpty}));
        return converterFactories;
    }


    @Override
    @SuppressWarnings("all")
    protected Dns createDns() {
        // TecentHttpDNS is used only when the environment is ONLINE. Other environments get the
        // base's null, which keeps the default resolver.
        if (EnvironmentConfig.Environment.ONLINE == EnvironmentConfig.environment) {
            return new TecentHttpDNS();
        } else {
            return super.createDns();
        }
    }

    @Override
    protected List<Interceptor> createInterceptors() {
        // Requests pass through these interceptors in the order they are added, and responses come
        // back in reverse. The logger sits before SignInterceptor, so it sees requests before that
        // interceptor runs and responses after it. SdkFlags.debugEnabled is read only when the
        // client is built.
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new CacheInterceptor());
        interceptors.add(new CommonParamsInterceptor());
        // 日志拦截器
        if (SdkFlags.debugEnabled) {
            // Level.BODY logs headers and full request and response bodies.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new NetLogger(this));
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            interceptors.add(loggingInterceptor);
        }
        interceptors.add(new ResponseInterceptor());
        interceptors.add(new SignInterceptor());
        // 抓包
        if (SdkFlags.debugEnabled) {
            interceptors.add(new NetworkCaptureInterceptor());
        }
        return interceptors;
    }

    /**
     * Called by NetLogger; each line from the logging interceptor goes to Logger.debug under one
     * fixed tag.
     */
    void logMessage(String msg) {
        Logger.debug("ExampleNet", msg);
    }

    @Override
    protected String getOnlineUrl() {
        return "https://api.auction.example";
    }

    @Override
    protected String getTestUrl() {
        return "https://apitest.auction.example";
    }

    @Override
    protected String getPreviewUrl() {
        return "https://api-preview.auction.example";
    }

    @Override
    protected String getStageUrl() {
        return "https://api-stage.auction.example";
    }
}
