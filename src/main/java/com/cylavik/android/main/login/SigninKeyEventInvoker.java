/*
 * An AspectJ around-closure. When proceeded, it unpacks the activity, the boxed int argument, the
 * KeyEvent and the JoinPoint from its state array, calls SigninActivity.onKeyDownImpl, and boxes
 * the boolean result with Conversions so it can be returned as an Object.
 */
package com.cylavik.android.main.login;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SigninKeyEventInvoker extends AroundClosure {
    public SigninKeyEventInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(SigninActivity.onKeyDownImpl((SigninActivity) state[0], Conversions.intValue(state[1]), (KeyEvent) state[2], (JoinPoint) state[3]));
    }
}
