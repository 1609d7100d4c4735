/*
 * Closure for around advice that, when proceeded, calls PayActivity.performBackPressed with the
 * activity and join point from state slots 0 and 1.
 */
package com.cylavik.im.paysdk.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PayActivityOnPauseClosure extends AroundClosure {
    public PayActivityOnPauseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PayActivity.performBackPressed((PayActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
