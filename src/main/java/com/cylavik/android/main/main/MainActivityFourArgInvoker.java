package com.cylavik.android.main.main;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import org.aspectj.lang.JoinPoint;

/**
 * Runs onActivityResultImpl. state holds the activity, two values passed through Conversions.intValue, the intent
 * and the join point.
 */
public class MainActivityFourArgInvoker extends AroundClosure {

    public MainActivityFourArgInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        MainActivity.onActivityResultImpl((MainActivity) state[0], Conversions.intValue(state[1]),
                Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
