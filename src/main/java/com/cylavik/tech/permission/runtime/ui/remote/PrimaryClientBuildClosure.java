/*
 * Around-closure for the first OkHttp client build. It holds the service, builder and join point
 * passed to its constructor. When run, it ignores its own arguments and calls
 * PermissionService.buildPrimaryClient with the stored ones.
 */
package com.cylavik.tech.permission.runtime.ui.remote;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import okhttp3.OkHttpClient;

public class PrimaryClientBuildClosure extends AroundClosure { public PrimaryClientBuildClosure(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        PermissionService aspectService = (PermissionService) this.state[0];
        OkHttpClient.Builder aspectClientBuilder = (OkHttpClient.Builder) this.state[1];
        JoinPoint aspectThisJoinPoint = (JoinPoint) this.state[2];

        return PermissionService.buildPrimaryClient(aspectService, aspectClientBuilder, aspectThisJoinPoint);
    }
}
