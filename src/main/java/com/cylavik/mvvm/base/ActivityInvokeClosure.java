package com.cylavik.mvvm.base;

import g.a.a.a.a_2;
import org.aspectj.lang.JoinPoint;

/**
 * State holds activity, then join point; run forwards both to invokeBody.
 */
public class ActivityInvokeClosure extends a_2 {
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
