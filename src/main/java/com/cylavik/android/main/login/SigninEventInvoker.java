/*
 * An AspectJ around-closure. When proceeded, it takes the activity and JoinPoint from its state
 * array, in that order, calls SigninActivity.onPauseImpl and returns null.
 */
package com.cylavik.android.main.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SigninEventInvoker extends AroundClosure {
    public SigninEventInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SigninActivity.onPauseImpl((SigninActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
