/*
 * Around closure whose run calls MainActivity.onDestroyImpl with the activity from state[0] and
 * the JoinPoint from state[1]. params is unused and run returns null.
 */
package com.cylavik.android.main.main;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class MainActivityDestroyInvoker extends AroundClosure {

    public MainActivityDestroyInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        MainActivity.onDestroyImpl((MainActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
