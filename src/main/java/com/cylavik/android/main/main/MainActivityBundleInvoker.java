/*
 * Around closure whose run calls MainActivity.onCreateImpl with the activity, Bundle and JoinPoint
 * taken from state[0], state[1] and state[2]. params is unused and null is returned.
 */
package com.cylavik.android.main.main;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class MainActivityBundleInvoker extends AroundClosure {

    public MainActivityBundleInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        MainActivity.onCreateImpl((MainActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
