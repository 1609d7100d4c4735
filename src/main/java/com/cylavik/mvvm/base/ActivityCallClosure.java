/*
 * AspectJ around closure whose state holds an AbsBaseActivity then a JoinPoint, in that order; run
 * ignores its arguments, passes both to AbsBaseActivity.callBody and returns null.
 */
package com.cylavik.mvvm.base;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ActivityCallClosure extends AroundClosure {
    public ActivityCallClosure(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AbsBaseActivity.callBody((AbsBaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
