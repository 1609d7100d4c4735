/*
 * Base for Retrofit API clients: the constructor picks a base URL for the current environment,
 * builds a customized OkHttpClient and registers the subclass's converter and call-adapter
 * factories. Subclasses supply the online and test URLs and may override hooks for interceptors,
 * DNS, event listeners, certificate pins, TLS settings, proxy use and timeouts. getCustomClient
 * applies each hook that returns a non-null or positive value. Services are then created from the
 * built retrofit through createService.
 */
package com.torsavex.awesome.network;

import java.net.Proxy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import okhttphook.ClientBuilderHook;

import tech.cylavik.component.network.EnvironmentConfig;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 网络请求顶层抽象类
 */
public abstract class BaseRequest {

    protected Retrofit retrofit;

    // 与自定义SSLSocketFactory一起交给OkHttp的TrustManager，使用系统默认的证书校验
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Initializing with a null KeyStore selects the platform's default trust store, and
            // the first X509TrustManager found is returned. Any failure becomes an
            // IllegalStateException, which reaches the constructor's caller through
            // getCustomClient.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * Overridable methods are called from this constructor, before subclass fields are
     * initialized, so overrides must not depend on them. Any failure is printed and thrown on to
     * the caller, so no instance is left without its retrofit.
     */
    protected BaseRequest() {
        try {
            // The chosen URL passes through EnvironmentConfig.baseUrl before use. Converter and
            // call-adapter factories are added in list order, which is the order Retrofit tries
            // them.
            Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(EnvironmentConfig.baseUrl(getBaseUrl()))
                .client(getCustomClient());
            for (Converter.Factory factory : getConverterFactory()) {
                builder.addConverterFactory(factory);
            }
            for (CallAdapter.Factory factory : getCallAdapterFactory()) {
                builder.addCallAdapterFactory(factory);
            }
            retrofit = builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 在线正式环境BaseURL
     */
    protected abstract String getOnlineBaseUrl();
    /**
     * 测试环境BaseURL
     */
    protected abstract String getTestBaseUrl();

    /**
     * 模拟环境BaseURL
     */
    protected String getSimBaseUrl() {
        return getOnlineBaseUrl();
    }
    protected String getStubBaseUrl() {
        return getOnlineBaseUrl();
    }

    /**
     * 根据EnvironmentConfig.environment的环境，返回对应的BaseURL
     *
     * @return BaseURL
     */
    private String getBaseUrl() {
        // Checks environments in the order online, test, simulation, stub; any other value,
        // including null, falls back to the online URL.
        if (EnvironmentConfig.Environment.ONLINE == EnvironmentConfig.environment) {
            return getOnlineBaseUrl();
        }
        if (EnvironmentConfig.Environment.TEST == EnvironmentConfig.environment) {
            return getTestBaseUrl();
        }
        if (EnvironmentConfig.Environment.SIM == EnvironmentConfig.environment) {
            return getSimBaseUrl();
        }
        if (EnvironmentConfig.Environment.STUB == EnvironmentConfig.environment) {
            return getStubBaseUrl();
        }
        return getOnlineBaseUrl();
    }

    /**
     * 证书锁定
     *
     * @return CertificatePinner
     */
    private CertificatePinner pinCertificateInternal(){
        // Map keys are pins and values are host patterns, so one host can carry several pins, for
        // example two pin keys both mapped to the same host. A null or empty map returns null, and
        // the client keeps its existing pinner.
        HashMap<String, String> pairs = pinCertificate();
        if (pairs != null && pairs.size() > 0) {
            CertificatePinner.Builder builder = new CertificatePinner.Builder();
            for (Map.Entry<String, String> pair : pairs.entrySet()) {
                builder.add(pair.getValue(), pair.getKey());
            }
            return builder.build();
        }
        return null;
    }

    protected HashMap<String, String> pinCertificate() {
        return null;
    }

    public SSLSocketFactory getSSLSocketFactory() {
        return null;
    }

    public HostnameVerifier getHostnameVerifier() {
        return null;
    }


    public void hookOkHttpClientPoint(OkHttpClient.Builder builder) {
    }
    /**
     * 获取自定义的拦截器
     */
    protected List<Interceptor> getInterceptors() {
        return new ArrayList<>();
    }
    protected Dns getDns() {
        return null;
    }
    protected EventListener.Factory getEventListenerFactory() {
        return null;
    }

    protected <T> T createService(Class<T> clazz) {
        return retrofit.create(clazz);
    }

    OkHttpClient getCustomClient() {
        // Starts from the shared base client, so each request class layers its own settings on top
        // while newBuilder keeps the base client's connection pool and dispatcher.
        OkHttpClient.Builder builder = OkHttpClientHolder.client.newBuilder();
        if (!needProxy()) {
            builder.proxy(Proxy.NO_PROXY);
        }
        // Subclass interceptors run first, then FingerprintInterceptor, so the fingerprint header
        // is added after any request changes made by earlier interceptors.
        for (Interceptor interceptor : getInterceptors()) {
            builder.addInterceptor(interceptor);
        }
        builder.addInterceptor(new FingerprintInterceptor());

        if (getDns() != null) {
            builder.dns(getDns());
        }
        if (getEventListenerFactory() != null) {
            builder.eventListenerFactory(getEventListenerFactory());
        }
        if (pinCertificateInternal() != null) {
            builder.certificatePinner(pinCertificateInternal());
        }
        // OkHttp needs a trust manager to go with a custom socket factory, so the platform default
        // one is supplied.
        if (getSSLSocketFactory() != null) {
            builder.sslSocketFactory(getSSLSocketFactory(), defaultTrustManager());
        }
        if (getHostnameVerifier() != null) {
            builder.hostnameVerifier(getHostnameVerifier());
        }
        // A timeout of zero or less keeps the base client's value, so the default overrides change
        // nothing.
        if (getConnectTimeout() > 0) {
            builder.connectTimeout(getConnectTimeout(), TimeUnit.SECONDS);
        }
        if (getReadTimeout() > 0) {
            builder.readTimeout(getReadTimeout(), TimeUnit.SECONDS);
        }
        if (getWriteTimeout() > 0) {
            builder.writeTimeout(getWriteTimeout(), TimeUnit.SECONDS);
        }
        // Applied after every hook above, so any setting it makes is the last one on the builder
        // before build.
        ClientBuilderHook.apply(builder);
        return builder.build();
    }
    protected boolean needProxy() {
        return true;
    }

    /**
     * 获取Converter.Factory
     */
    protected List<Converter.Factory> getConverterFactory(){
        return new ArrayList<>();
    }

    public long getConnectTimeout() {
        return 0;
    }

    public long getReadTimeout() {
        return 0;
    }

    public long getWriteTimeout() {
        return 0;
    }

    public List<CallAdapter.Factory> getCallAdapterFactory() {
        return new ArrayList<>();
    }
}
