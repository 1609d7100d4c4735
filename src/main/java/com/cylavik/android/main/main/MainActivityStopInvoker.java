/*
 * Around closure whose run calls MainActivity.onStopImpl with the activity in state[0] and the
 * JoinPoint in state[1]. params is ignored and null is returned.
 */
package com.cylavik.android.main.main;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class MainActivityStopInvoker extends AroundClosure {

    public MainActivityStopInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        MainActivity.onStopImpl((MainActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
