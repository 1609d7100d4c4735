/*
 * AspectJ around closure for createClient: run ignores its args and builds the client from the
 * builder and join point held in state slots 0 and 1.
 */
package com.cylavik.android.component.glide;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildOkHttpClientClosure extends AroundClosure {
    public BuildOkHttpClientClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return CustomGlideModule.OkHttpClientFactory.buildClient((OkHttpClient.Builder) state[0], (JoinPoint) state[1]);
    }
}
