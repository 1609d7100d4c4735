package com.cylavik.android.main.main;

import android.content.Intent;

import g.a.a.a.a_2;
import g.a.a.a.c_2;

import org.aspectj.lang.JoinPoint;

/**
 * Runs onActivityResultImpl. state holds the activity, two values passed through c_2.b, the intent
 * and the join point.
 */
public class MainActivityFourArgInvoker extends a_2 {

    public MainActivityFourArgInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        MainActivity.onActivityResultImpl((MainActivity) state[0], c_2.b(state[1]),
                c_2.b(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
