/*
 * AspectJ around closure whose state holds an AbsBaseActivity then a JoinPoint, in that order; run
 * ignores its arguments, passes both to AbsBaseActivity.invokeBody and returns null.
 */
package com.cylavik.mvvm.base;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ActivityInvokeClosure extends AroundClosure {
    public ActivityInvokeClosure(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AbsBaseActivity.invokeBody((AbsBaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
