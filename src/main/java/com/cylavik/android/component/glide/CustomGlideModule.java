/*
 * Configures the app's Glide instance: a 200 MB disk cache in the internal cache directory,
 * RGB_565 as the preferred decode format, and an OkHttp-backed loader for GlideUrl models.
 * OkHttpClientFactory makes that client. It sets 60-second timeouts and adds TecentHttpDNS only in
 * the ONLINE environment. It then runs the final build() through OkHttp3Aspect's around advice,
 * where BuildOkHttpClientClosure calls back into buildClient for the real build.
 */
package com.cylavik.android.component.glide;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.cylavik.apm.capture.hook.OkHttp3Aspect;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.network.TecentHttpDNS;

public class CustomGlideModule extends AppGlideModule {
    private static final String TAG = "CustomGlideModule";

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        // 200 * 1024 * 1024 = 209,715,200 bytes is the cap for cached files.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 200 * 1024 * 1024));
        // PREFER_RGB_565 asks for 2 bytes per pixel instead of ARGB_8888's 4, roughly halving
        // bitmap memory; it is a preference, not a guarantee.
        RequestOptions options = new RequestOptions().format(DecodeFormat.PREFER_RGB_565);
        builder.setDefaultRequestOptions(options);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // replace drops any loaders already registered for GlideUrl to InputStream, so GlideUrl
        // loads go through the one OkHttp client created here at registration.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(OkHttpClientFactory.createClient()));
    }

    static class OkHttpClientFactory {
        public static OkHttpClient createClient() {
            try {
                try {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Custom DNS is wired in only for the ONLINE environment; other environments
                    // keep OkHttp's default resolver.
                    if (EnvironmentConfig.Environment.ONLINE == EnvironmentConfig.environment) {
                        builder.dns(new TecentHttpDNS());
                    }
                    builder.connectTimeout(60, TimeUnit.SECONDS);
                    builder.readTimeout(60, TimeUnit.SECONDS);
                    builder.writeTimeout(60, TimeUnit.SECONDS);
                    // build() 调用经由 OkHttp3Aspect 切面执行
                    JoinPoint joinPoint = Factory.makeJP(buildJoinPoint, null, builder);
                    // aroundBuild receives the closure; when the advice proceeds, the closure
                    // calls buildClient, which performs builder.build(), and the advice's return
                    // value is cast to OkHttpClient.
                    OkHttp3Aspect aspect = OkHttp3Aspect.aspectOf();
                    Object[] state = new Object[]{builder, joinPoint};
                    return (OkHttpClient) aspect.aroundBuild(new BuildOkHttpClientClosure(state).linkClosureAndJoinPoint(16));
                } catch (Exception e) {
                    // An Exception is logged and wrapped; the wrapper then reaches the outer
                    // catch, which rethrows it unchanged, while an Error skips the log and is
                    // rethrown as it is.
                    Log.e(TAG, "UnsafeOkHttpClient:" + e.getMessage());
                    throw new RuntimeException(e);
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Builds the configured builder; reached from BuildOkHttpClientClosure.run.
         */
        static final OkHttpClient buildClient(OkHttpClient.Builder builder, JoinPoint joinPoint) {
            return builder.build();
        }

        /**
         * Static description of the build() call site, set by the static initializer when the
         * class loads, so it exists before createClient first runs.
         */
        private static JoinPoint.StaticPart buildJoinPoint;

        static {
            initJoinPoint();
        }

        private static void initJoinPoint() {
            Factory factory = new Factory("CustomGlideModule.java", CustomGlideModule.OkHttpClientFactory.class);
            buildJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "build", "okhttp3.OkHttpClient$Builder", "", "", "", "okhttp3.OkHttpClient"), 93);
        }

        // 不经声明直接抛出受检异常
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Erasure turns the cast to T into a cast to Throwable, so any throwable, checked or
            // not, is thrown as is; the RuntimeException return type lets callers write throw
            // rethrow(t), and it never returns normally.
            throw (T) thrown;
        }
    }
}
