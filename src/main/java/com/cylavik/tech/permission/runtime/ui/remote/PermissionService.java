/*
 * Builds a single Retrofit instance for the permission API and hands out service proxies from it.
 * The constructor picks the base URL and builds the OkHttp client. Each client build call is
 * routed through OkHttp3Aspect.aroundBuild, using a closure that calls back into a static build
 * method here. The static join-point fields are set by the static initializer before any client is
 * built. Both the base URL and the DNS choice read the environment only once, during that first
 * construction.
 */
package com.cylavik.tech.permission.runtime.ui.remote;

import com.cylavik.apm.capture.hook.OkHttp3Aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import com.jalvaro.FastJsonConverterFactory;

import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.network.GzipRequestInterceptor;
import tech.cylavik.component.network.TecentHttpDNS;

public class PermissionService {

    /**
     * Volatile so the unlocked read in getInstance never sees a partly built service.
     */
    private static volatile PermissionService instance;
    protected final Retrofit retrofit;

    private PermissionService() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(buildOkHttpClient());
        // Converters are added in list order; Retrofit tries them in that order, so the first one
        // that handles a type wins.
        for (Converter.Factory factory : createConverterFactories()) {
            builder.addConverterFactory(factory);
        }
        retrofit = builder.build();
    }

    /**
     * Lazily creates the singleton; the second null check under the class lock stops two racing
     * threads from each building a client.
     */
    public static PermissionService getInstance() {
        if (null == instance) {
            synchronized (PermissionService.class) {
                if (null == instance) {
                    instance = new PermissionService();
                }
            }
        }
        return instance;
    }

    public static PermissionApi getApi() {
        // Creates a new proxy on every call; the Retrofit instance and client behind it are
        // shared.
        return getInstance().create(PermissionApi.class);
    }

    private String getBaseUrl() {
        // The online environment chooses the first host and any other environment the second;
        // EnvironmentConfig.baseUrl then receives that value.
        return EnvironmentConfig.baseUrl(isOnline() ? "https://api-online.example" : "https://api-test.example");
    }

    private boolean isOnline() {
        return EnvironmentConfig.Environment.ONLINE == EnvironmentConfig.environment;
    }

    /**
     * 创建Service
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    OkHttpClient buildOkHttpClient() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS);

            // The first client gets only the two 30-second timeouts. Its build goes through the
            // aspect with service, builder and join point packed in that order, matching the
            // indexes PrimaryClientBuildClosure reads.
            OkHttpClient client = (OkHttpClient) OkHttp3Aspect.aspectOf().aroundBuild(new PrimaryClientBuildClosure(new Object[]{this, builder, Factory.makeJP(primaryBuildJoinPoint, this, builder)}).linkClosureAndJoinPoint(4112));

            // newBuilder starts from the first client's settings, so the interceptors and DNS
            // below are layered on whatever that build returned.
            OkHttpClient.Builder newBuilder = client.newBuilder();
            for (Interceptor interceptor : createInterceptors()) {
                newBuilder.addInterceptor(interceptor);
            }

            if (isOnline()) {
                // Custom DNS applies only online; other environments keep the resolver inherited
                // from the first client.
                newBuilder.dns(new TecentHttpDNS());
            }

            OkHttpClient newClient = (OkHttpClient) OkHttp3Aspect.aspectOf().aroundBuild(new SecondaryClientBuildClosure(new Object[]{this, newBuilder, Factory.makeJP(secondaryBuildJoinPoint, this, newBuilder)}).linkClosureAndJoinPoint(4112));

            return newClient;
        } catch (Throwable throwable) {
            // aroundBuild 声明抛出 Throwable，原样重新抛出
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Called during construction; the gzip interceptor is the only one added.
     */
    protected List<Interceptor> createInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new GzipRequestInterceptor());
        return interceptors;
    }

    static final OkHttpClient buildPrimaryClient(PermissionService permissionService, OkHttpClient.Builder builder, JoinPoint joinPoint) {
        // Target that PrimaryClientBuildClosure.run calls; it builds the given builder and does
        // not read the service or join point.
        return builder.build();
    }

    protected List<Converter.Factory> createConverterFactories() {
        List<Converter.Factory> converterFactories = new ArrayList<>();
        converterFactories.add(FastJsonConverterFactory.create());
        return converterFactories;
    }

    /**
     * Target of SecondaryClientBuildClosure.run; like the primary one, it only builds the builder
     * it is given.
     */
    static final OkHttpClient buildSecondaryClient(PermissionService permissionService, OkHttpClient.Builder builder, JoinPoint joinPoint) {
        return builder.build();
    }

    /**
     * Rethrows any Throwable unchanged. The unchecked cast lets checked exceptions pass without a
     * throws clause, and the RuntimeException return type only lets callers put throw in front of
     * the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These are set to null first and then assigned by the static block below. The block must stay
     * after these declarations, or these null initializers would run later and overwrite its
     * values.
     */
    private static JoinPoint.StaticPart primaryBuildJoinPoint = null;
    private static JoinPoint.StaticPart secondaryBuildJoinPoint = null;

    static {
        // Runs at class initialization, before getInstance can construct anything, so both join
        // points exist when buildOkHttpClient passes them to Factory.makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PermissionService.java", PermissionService.class);
        // Both describe the same call signature, OkHttpClient.Builder.build returning
        // OkHttpClient, one for each build site in buildOkHttpClient.
        primaryBuildJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "build", "okhttp3.OkHttpClient$Builder", "", "", "", "okhttp3.OkHttpClient"), 61);
        secondaryBuildJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "build", "okhttp3.OkHttpClient$Builder", "", "", "", "okhttp3.OkHttpClient"), 73);
    }
}
