/*
 * Closure that lets around advice proceed into PayActivity's destroy body, taking the activity and
 * join point from state slots 0 and 1.
 */
package com.cylavik.im.paysdk.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PayActivityOnDestroyClosure extends AroundClosure {
    public PayActivityOnDestroyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PayActivity.performDestroy((PayActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
