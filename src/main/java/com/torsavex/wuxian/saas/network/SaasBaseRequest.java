/*
 * Supplies the Retrofit and OkHttp settings that a BaseRequest subclass plugs in. It sets up a
 * string-or-fastjson converter that reads null string fields as empty strings, and an RxJava 3
 * call adapter. It adds a fixed interceptor chain that ends with body-level logging, and picks a
 * DNS resolver by the current environment. Each getter builds a new list or object on every call,
 * so no state is shared between calls.
 */
package com.torsavex.wuxian.saas.network;

import com.alibaba.fastjson.parser.Feature;
import com.torsavex.awesome.network.BaseRequest;
import tech.cylavik.component.network.EnvironmentConfig;
import com.torsavex.awesome.network.NetworkInterceptor;
import com.torsavex.awesome.network.OnlineDns;
import com.torsavex.awesome.network.multi.StringOrFastjsonConverterFactory;
import com.torsavex.wuxian.saas.util.LogUtil;

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public abstract class SaasBaseRequest extends BaseRequest {

    private static final String TAG = "SaasBaseRequest";

    @Override
    public List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> factories = new ArrayList<>();
        Feature[] features = new Feature[1];
        //字符串字段为null时默认转为""
        features[0] = Feature.InitStringFieldAsEmpty;
        factories.add(StringOrFastjsonConverterFactory.create().setParserFeatures(features));
        return factories;
    }

    @Override
    public List<CallAdapter.Factory> getCallAdapterFactory() {
        List<CallAdapter.Factory> adapterFactory = new ArrayList<>();
        adapterFactory.add(RxJava3CallAdapterFactory.create());
        return adapterFactory;
    }


    @Override
    public List<Interceptor> getInterceptors() {

        List<Interceptor> interceptors = new ArrayList<>();
        // Interceptors are returned in this order: cache, then JianInterceptor, then
        // NetworkInterceptor, and the logger last.
        interceptors.add(new CacheInterceptor());
        interceptors.add(new JianInterceptor());
        interceptors.add(new NetworkInterceptor());
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> LogUtil.d(TAG, message));
        // BODY level writes request and response lines, headers and bodies to LogUtil under TAG.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        interceptors.add(loggingInterceptor);
        return interceptors;
    }

    @Override
    public Dns getDns() {
        // Only the ONLINE environment gets OnlineDns; every other environment keeps the base class
        // resolver.
        if (EnvironmentConfig.Environment.ONLINE == EnvironmentConfig.environment) {
            return new OnlineDns();
        } else {
            return super.getDns();
        }
    }

}
