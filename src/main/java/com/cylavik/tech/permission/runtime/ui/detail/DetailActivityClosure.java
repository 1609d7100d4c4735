/*
 * Packs the detail activity, its saved-state bundle and the join point into an AspectJ around
 * closure, so the TraceActivity advice can run the real onCreate body later.
 */
package com.cylavik.tech.permission.runtime.ui.detail;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class DetailActivityClosure extends org.aspectj.runtime.internal.AroundClosure {

    public DetailActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots must follow the array order built in onCreate: activity, bundle, then
        // join point. Any other order fails these casts.
        PermissionDetailActivity.onCreateBody((PermissionDetailActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
