/*
 * AspectJ around closure whose run unpacks the stored manager, builder and join point and hands
 * them to HttpManager.buildAroundBody, which builds the OkHttpClient.
 */
package com.cylavik.im.httplib;

import org.aspectj.runtime.internal.AroundClosure;

import okhttp3.OkHttpClient;

public class AroundBuildClosure extends AroundClosure {
    public AroundBuildClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HttpManager.buildAroundBody((HttpManager)state[0], (OkHttpClient.Builder)state[1], (org.aspectj.lang.JoinPoint)state[2]);
    }
}
