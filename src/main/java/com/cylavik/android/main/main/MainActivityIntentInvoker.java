/*
 * Around closure whose run calls MainActivity.onNewIntentImpl with the activity, Intent and
 * JoinPoint taken from state[0], state[1] and state[2]. params is unused and null is returned.
 */
package com.cylavik.android.main.main;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class MainActivityIntentInvoker extends AroundClosure {

    public MainActivityIntentInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        MainActivity.onNewIntentImpl((MainActivity) state[0], (Intent) state[1], (JoinPoint) state[2]);
        return null;
    }
}
