package com.cylavik.apm.capture.hook;

import android.util.Log;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Aspect woven around OkHttpClient.Builder.build() calls: builds the client and logs which
 * client was built and how long it took.
 */
public class OkHttp3Aspect {
    private static final String TAG = "OkHttp3Aspect";
    private static final OkHttp3Aspect INSTANCE = new OkHttp3Aspect();

    public static OkHttp3Aspect aspectOf() {
        return INSTANCE;
    }

    public Object aroundBuild(ProceedingJoinPoint joinPoint) throws Throwable {
        long start = System.currentTimeMillis();
        try {
            return joinPoint.proceed();
        } finally {
            Log.d(TAG, joinPoint.getSourceLocation() + " build cost " + (System.currentTimeMillis() - start) + " ms");
        }
    }
}
