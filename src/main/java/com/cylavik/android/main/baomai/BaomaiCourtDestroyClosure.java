/*
 * Closure whose run calls BaomaiCourtActivity.destroyWithTrace with the activity from state slot 0
 * and the join point from slot 1.
 */
package com.cylavik.android.main.baomai;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaomaiCourtDestroyClosure extends AroundClosure {
    public BaomaiCourtDestroyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaomaiCourtActivity.destroyWithTrace((BaomaiCourtActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
