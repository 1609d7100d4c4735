/*
 * Around-closure for CacheHolder's one-time build. Its state holds the OkHttpClient.Builder and
 * the join point, and run passes these stored values to buildCacheClientBody.
 */
package com.cylavik.cspsdk.network.base;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CacheClientBuildClosure extends AroundClosure {
    public CacheClientBuildClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        return AbsBaseApi.CacheHolder.buildCacheClientBody((OkHttpClient.Builder) this.state[0], (JoinPoint) this.state[1]);
    }
}
