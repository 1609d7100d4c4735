package com.cylavik.android.main.main;

import android.view.KeyEvent;

import g.a.a.a.a_2;
import g.a.a.a.c_2;

import org.aspectj.lang.JoinPoint;

/**
 * Runs onKeyDownImpl. state holds the activity, a value passed through c_2.b, the key event and
 * the join point.
 */
public class MainActivityKeyEventInvoker extends a_2 {

    public MainActivityKeyEventInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        return c_2.a(MainActivity.onKeyDownImpl((MainActivity) state[0], c_2.b(state[1]),
                (KeyEvent) state[2], (JoinPoint) state[3]));
    }
}
