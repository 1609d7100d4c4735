package com.cylavik.android.main.main;

import android.view.KeyEvent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import org.aspectj.lang.JoinPoint;

/**
 * Runs onKeyDownImpl. state holds the activity, a value passed through Conversions.intValue, the key event and
 * the join point.
 */
public class MainActivityKeyEventInvoker extends AroundClosure {

    public MainActivityKeyEventInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        return Conversions.booleanObject(MainActivity.onKeyDownImpl((MainActivity) state[0], Conversions.intValue(state[1]),
                (KeyEvent) state[2], (JoinPoint) state[3]));
    }
}
