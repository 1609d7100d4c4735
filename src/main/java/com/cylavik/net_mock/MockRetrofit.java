/*
 * Creates Retrofit services, wrapping each in a MockHandler proxy when mocking is on, and reads
 * the asset files the handler serves as mock responses.
 */
package com.cylavik.net_mock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import app.base.init.AppContext;

import java.io.InputStream;
import java.lang.reflect.Proxy;

import retrofit2.Retrofit;

public class MockRetrofit {
    @SuppressLint({"StaticFieldLeak"})
    private static Context appContext;
    /**
     * While false, createService returns the real service with no proxy.
     */
    private static boolean mockEnabled;

    public static <T> T createService(Retrofit retrofit, Class<T> cls) {
        T service = retrofit.create(cls);
        if (mockEnabled) {
            // Proxy only accepts interfaces, so cls must be a Retrofit service interface; the
            // proxy implements only that interface.
            return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new MockHandler<>(retrofit, service));
        }
        return service;
    }

    static String readAsset(String name) {
        // A null or empty name yields an empty string without touching the assets.
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        try {
            // The assets are the application's, taken on the first read.
            if (appContext == null) {
                appContext = AppContext.getContext();
            }
            InputStream stream = appContext.getAssets().open(name);
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            // Decodes with the platform default charset.
            return new String(bytes);
        } catch (Exception e) {
            return "";
        }
    }
}
