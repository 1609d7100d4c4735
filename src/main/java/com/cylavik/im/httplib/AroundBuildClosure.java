package com.cylavik.im.httplib;

import g.a.a.a.a_2;

import okhttp3.J;

/**
 * Adapter through which the aspect's around advice runs the actual client build.
 */
public class AroundBuildClosure extends a_2 {
    public AroundBuildClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indices 0 to 2 follow the state array order built in HttpManager.initHttpClient.
        return HttpManager.buildAroundBody((HttpManager)state[0], (J.a_2)state[1], (org.aspectj.lang.a_2)state[2]);
    }
}
