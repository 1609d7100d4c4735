/*
 * Supplies the image loader with an OkHttp client for network fetches. b registers, for h_2 to
 * InputStream, a d8.c_2.a_2 that wraps the client OkHttpClientFactory builds. The factory
 * configures TLS from the platform's default trust store and checks hostnames through the default
 * HttpsURLConnection verifier. It also picks DNS by environment, sets 60-second timeouts and adds
 * a per-call event listener.
 */
package com.cylavik.biz_common.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.syvetec.android.monitor.dns.CustomHTTPDNS;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;

import s0.h_2;

import tech.cylavik.component.network.EnvironmentConfig;

public class CustomGlideModule extends a1.a_2 {
    public static final String TAG = CustomGlideModule.class.getSimpleName();
    public static String getTag() {
        return TAG;
    }
    @Override
    public void b(@NonNull Context context, @NonNull Glide glide,
                                   @NonNull Registry registry) {

        // A new client is built each time b runs.
        registry.r(h_2.class, InputStream.class,
                        new d8.c_2.a_2(OkHttpClientFactory.createOkHttpClient()));
    }
    public static class OkHttpClientFactory {
        public static OkHttpClient createOkHttpClient() {
            try {
                // Uses the platform's default trust store.
                final TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                final SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, trustManagers, new SecureRandom());
                final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // The first trust manager must be an X509TrustManager; otherwise the cast throws
                // ClassCastException, which the catch below wraps.
                builder.sslSocketFactory(sslSocketFactory, (X509TrustManager)trustManagers[0]);
                builder.hostnameVerifier((hostname, session) -> verifyHostname(hostname, session));
                // Only the ONLINE environment resolves hosts through CustomHTTPDNS; every other
                // environment uses the system resolver.
                if (EnvironmentConfig.Environment.ONLINE == EnvironmentConfig.environment) {
                     builder.dns(new CustomHTTPDNS());
                } else {
                   builder.dns(Dns.SYSTEM);
                }
                builder.connectTimeout(60L, TimeUnit.SECONDS);
                builder.readTimeout(60L, TimeUnit.SECONDS);
                builder.writeTimeout(60L, TimeUnit.SECONDS);
                // Each call gets its own listener from createEventListener, built with the string
                // source-native and an empty string.
                builder.eventListenerFactory(
                        call -> createEventListener(call));
                return builder.build();
            } catch (Exception e) {
                Log.e(getTag(),"UnsafeOkHttpClient:" + e.getMessage());
                throw new RuntimeException(e);
            }
        }
        /**
         * Delegates to the platform default verifier, so the hostname must match the certificate
         * presented in the session.
         */
        public static boolean verifyHostname(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
        public static EventListener createEventListener(Call call) {
            return new d8.a_2("source-native","");
        }
    }
}
