/*
 * Closure that calls Html5Activity.handleKeyDown with the unboxed key code, the KeyEvent and the
 * join point from state slots 1 to 3, then boxes its boolean result so it can be returned as an
 * Object.
 */
package com.cylavik.android.main.activities;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Html5KeyEventClosure extends AroundClosure {
    public Html5KeyEventClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(((Html5Activity) state[0]).handleKeyDown(Conversions.intValue(state[1]), (KeyEvent) state[2], (JoinPoint) state[3]));
    }
}
