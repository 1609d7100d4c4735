/*
 * Around-closure for AbsBaseApi.createClient. Its state holds the AbsBaseApi, the
 * OkHttpClient.Builder and the join point, and run reads these stored values, not its argument,
 * and passes them to buildClientBody.
 */
package com.cylavik.cspsdk.network.base;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseClientBuildClosure extends AroundClosure {
    public BaseClientBuildClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        return AbsBaseApi.buildClientBody((AbsBaseApi) this.state[0], (OkHttpClient.Builder) this.state[1], (JoinPoint) this.state[2]);
    }
}
