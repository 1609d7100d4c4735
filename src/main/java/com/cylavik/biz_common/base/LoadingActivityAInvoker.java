/*
 * Around-closure that unpacks its state array, element 0 as the LoadingActivity and element 1 as
 * the join point, and passes them to LoadingActivity.onPauseAdvised.
 */
package com.cylavik.biz_common.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadingActivityAInvoker extends AroundClosure {
    public LoadingActivityAInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoadingActivity.onPauseAdvised((LoadingActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
