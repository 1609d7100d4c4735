/*
 * Around closure whose run calls MainActivity.onStartImpl with the activity from state[0] and the
 * JoinPoint from state[1]. params is unused and run returns null.
 */
package com.cylavik.android.main.main;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class MainActivityActivityInvoker extends AroundClosure {

    public MainActivityActivityInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        MainActivity.onStartImpl((MainActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
