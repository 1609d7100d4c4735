/*
 * Base for API classes. The constructor builds one Retrofit per instance from an OkHttp client,
 * the subclass's converter factories, and LiveData and RxJava2 call adapters; createService then
 * makes service proxies through MockRetrofit. Each client starts from one shared cached client
 * held in CacheHolder and is then changed by overridable hooks for proxy use, interceptors, DNS,
 * event listeners and certificate pins. Both client builds go through OkHttp3Aspect.aroundBuild
 * with a closure whose run() ends in a plain builder.build(). The base URL is read from
 * EnvironmentConfig.environment once, at construction.
 */
package com.cylavik.cspsdk.network.base;

import android.os.Environment;

import com.cylavik.apm.capture.hook.OkHttp3Aspect;
import com.cylavik.cspsdk.network.calladapter.LiveDataCallAdapterFactory;
import com.cylavik.net_mock.MockRetrofit;

import java.io.File;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * 将retrofit的新建成retrofit_adapter
 * 指定返回为LiveData类型的数据
 */
public abstract class AbsBaseApi {
    /**
     * Static join-point descriptor for the build call in createClient, set by ajc$preClinit in the
     * static initializer before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    protected Retrofit retrofit;

    static {
        ajc$preClinit();
    }

    /**
     * getBaseUrl, createClient and createConverterFactories are called from this constructor.
     * Subclass overrides therefore run before the subclass's own field initializers and must not
     * rely on its instance fields.
     */
    protected AbsBaseApi() {
        // 创建retrofit服务
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(getBaseUrl())
                .client(createClient());

        // 自行拓展各种数据解析转化器
        List<Converter.Factory> factories = createConverterFactories();
        // Retrofit tries converter factories in the order they were added, so the first factory
        // that accepts a type handles it.
        for (Converter.Factory factory : factories) {
            retrofitBuilder.addConverterFactory(factory);
        }

        // 添加LiveData类型的数据支持
        retrofitBuilder.addCallAdapterFactory(LiveDataCallAdapterFactory.create());
        // 添加RxJava数据支持
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // 创建retrofit_adapter
        retrofit = retrofitBuilder.build();
    }

    /**
     * Makes the service proxy from this instance's Retrofit through MockRetrofit.
     */
    protected <T> T createService(Class<T> service) {
        return MockRetrofit.createService(retrofit, service);
    }

    /**
     * The default adds no converters; subclasses return the factories they need.
     */
    @SuppressWarnings("all")
    protected List<Converter.Factory> createConverterFactories() {
        return new ArrayList<>();
    }

    //okhttp3的构建，HttpClient客户端添加
    static class CacheHolder { // 缓存client
        /**
         * CacheHolder initializes on the first read of cacheClient, from the first createClient
         * call. Every API instance then shares that client's 30-second read and connect timeouts
         * and its disk cache.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static final String cacheDir;
        static OkHttpClient cacheClient;

        static {
            // Any failure here is rethrown unchanged through sneakyThrow. An exception escaping a
            // static initializer leaves CacheHolder unusable for the rest of the process.
            try {
                ajc$preClinit();
                // The path is the external storage root, then a fixed subfolder, then the app's
                // package name, so each package has its own cache folder.
                cacheDir = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + "/example/net_cache/" + PhoneInfoHelper.appContext
                        .getPackageName();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.readTimeout(30, TimeUnit.SECONDS).connectTimeout(30, TimeUnit.SECONDS);
                File cache = new File(cacheDir);
                // The result of mkdirs is ignored, and the Cache is created on this path either
                // way.
                if (!cache.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    cache.mkdirs();
                }
                // 30 * 1024 * 1024 = 31,457,280 bytes, the size limit of the HTTP response cache.
                builder.cache(new Cache(cache, 30 * 1024 * 1024));
                // The closure state holds the builder and a join point. The closure's run() calls
                // buildCacheClientBody, which returns builder.build().
                cacheClient = (OkHttpClient) OkHttp3Aspect.aspectOf().aroundBuild(new CacheClientBuildClosure
                        (new Object[]{
                                builder,
                                Factory.makeJP(ajc$tjp_0, null, builder)}).linkClosureAndJoinPoint(16));
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("AbsBaseApi.java", CacheHolder.class);
            ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "build", "okhttp3.OkHttpClient$Builder", "", "", "", "okhttp3.OkHttpClient"), 164);
        }

        /**
         * The plain build step, reached from CacheClientBuildClosure.run when the aspect proceeds.
         */
        static final OkHttpClient buildCacheClientBody(OkHttpClient.Builder builder, JoinPoint thisJoinPoint) {
            return builder.build();
        }
    }


    //okhttp实例正真的创建
    static final OkHttpClient buildClientBody(AbsBaseApi api, OkHttpClient.Builder builder, JoinPoint thisJoinPoint) {
        // Reached from BaseClientBuildClosure.run with the three values stored in its state;
        // returns builder.build().
        return builder.build();
    }

    /**
     * Runs once from the static initializer and records the method-call join point for
     * OkHttpClient.Builder.build used in createClient.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AbsBaseApi.java", AbsBaseApi.class);
        ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "build", "okhttp3.OkHttpClient$Builder", "", "", "", "okhttp3.OkHttpClient"), 86);
    }

    // 重新抛出异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked, so any Throwable, checked or not, is
        // thrown as it is without wrapping. The RuntimeException return type only lets callers
        // write throw sneakyThrow(t).
        throw (T) thrown;
    }


    @SuppressWarnings({"EmptyCatchBlock", "all"})
    OkHttpClient createClient() {
        try {
            // newBuilder copies the shared client's settings, so the cache, timeouts and
            // connection pool carry over while the changes below apply only to this client.
            OkHttpClient.Builder builder = CacheHolder.cacheClient.newBuilder();

            // 是否使用代理
            if (!useProxy()) {
                // NO_PROXY forces direct connections. When useProxy returns true, the inherited
                // default proxy selection stays.
                builder.proxy(Proxy.NO_PROXY);
            }

            // 新增拦截器
            List<Interceptor> interceptors = createInterceptors();
            for (Interceptor interceptor : interceptors) {
                // Application interceptors run in list order, so createInterceptors sets the
                // sequence each request passes through.
                builder.addInterceptor(interceptor);
            }

            // 创建dns
            if (createDns() != null) {
                // Reached only when a subclass supplies a resolver; otherwise the inherited
                // resolver stays.
                builder.dns(createDns());
            }

            // 新增请求回调监听
            if (createEventListenerFactory() != null) {
                builder.eventListenerFactory(createEventListenerFactory());
            }


            // 新增证书固定策略
            if (buildCertificatePinner() != null) {
                // Pinning is applied only when getCertificatePins returns a non-empty map.
                builder.certificatePinner(buildCertificatePinner());
            }

            // The closure state is this, the builder and a join point; BaseClientBuildClosure.run
            // passes them to buildClientBody.
            okhttp3.OkHttpClient client =
                    (OkHttpClient) OkHttp3Aspect.aspectOf().aroundBuild(new com.cylavik.cspsdk.network.base.BaseClientBuildClosure
                            (new Object[]{
                                    this,
                                    builder,
                                    Factory.makeJP(ajc$tjp_0, this, builder)}).linkClosureAndJoinPoint(4112));
            return
                    client;
        } catch (Throwable t) {
            // Rethrown without wrapping, so the constructor's caller sees the original exception
            // type.
            throw sneakyThrow(t);
        }
    }


    /**
     * The default is an empty interceptor list.
     */
    @SuppressWarnings("all")
    protected List<Interceptor> createInterceptors() {
        return new ArrayList<>();
    }

    /**
     * The default true keeps the system's proxy choice; returning false forces direct connections.
     */
    @SuppressWarnings("all")
    protected boolean useProxy() {
        return true;
    }

    /**
     * Production base URL, and the fallback for preview, stage and any unmatched environment.
     */
    protected abstract String getOnlineUrl();

    protected String getPreviewUrl() {
        return getOnlineUrl();
    }

    protected String getStageUrl() {
        return getOnlineUrl();
    }

    /**
     * Base URL used when the environment is TEST.
     */
    protected abstract String getTestUrl();

    /**
     * ONLINE→online, TEST→test, SIM→preview, STUB→stage; any other value falls back to online.
     * Preview and stage default to online unless overridden. The "cylavik.api.base" system
     * property, when set, replaces the result (see EnvironmentConfig.baseUrl).
     */
    public String getBaseUrl() {
        return EnvironmentConfig.baseUrl(EnvironmentConfig.Environment.ONLINE == EnvironmentConfig.environment ?
                getOnlineUrl() : EnvironmentConfig.Environment.TEST == EnvironmentConfig
                .environment ? getTestUrl() : EnvironmentConfig.Environment.SIM ==
                EnvironmentConfig.environment ? getPreviewUrl() : EnvironmentConfig.Environment
                .STUB == EnvironmentConfig.environment ? getStageUrl() : getOnlineUrl());
    }

    //证书
    @SuppressWarnings({"all"})
    protected HashMap<String, String> getCertificatePins() {
        return null;
    }

    /**
     * Because pins are the map keys, two pins for one host need two entries with the same value.
     * For example {pinA: host, pinB: host} gives host both pins.
     */
    private CertificatePinner buildCertificatePinner() {
        // 新增证书固定策略
        HashMap<String, String> certificatePins = getCertificatePins();
        if (certificatePins == null || certificatePins.size() <= 0) {
            return null;
        }
        CertificatePinner.Builder builder = new CertificatePinner.Builder();
        for (Map.Entry<String, String> entry : certificatePins.entrySet()) {
            // CertificatePinner.Builder.add takes the host pattern first and then the pin, so the
            // map's value and key go in that order.
            builder.add(entry.getValue(), entry.getKey());
        }
        return builder.build();
    }

    /**
     * Null, the default, keeps the inherited event listener factory.
     */
    protected EventListener.Factory createEventListenerFactory() {
        return null;
    }

    /**
     * Null, the default, keeps the inherited resolver; CommonNetApi overrides this.
     */
    protected Dns createDns() {
        return null;
    }
}
