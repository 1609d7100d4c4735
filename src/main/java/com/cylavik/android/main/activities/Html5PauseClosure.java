/*
 * Closure whose run calls handlePause on the Html5Activity in state slot 0 with the join point in
 * slot 1, returning null.
 */
package com.cylavik.android.main.activities;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Html5PauseClosure extends AroundClosure {
    public Html5PauseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((Html5Activity) state[0]).handlePause((JoinPoint) state[1]);
        return null;
    }
}
