/*
 * An AspectJ around-closure. When proceeded, it takes the activity and JoinPoint from its state
 * array, in that order, calls SigninActivity.onDestroyImpl and returns null.
 */
package com.cylavik.android.main.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SigninLifecycleInvoker extends AroundClosure {
    public SigninLifecycleInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SigninActivity.onDestroyImpl((SigninActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
