/*
 * Closure that lets around advice proceed into PayActivity's resume body, taking the activity and
 * join point from state slots 0 and 1.
 */
package com.cylavik.im.paysdk.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PayActivityOnResumeClosure extends AroundClosure {
    public PayActivityOnResumeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PayActivity.performResume((PayActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
