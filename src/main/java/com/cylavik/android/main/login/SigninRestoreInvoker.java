/*
 * An AspectJ around-closure. When proceeded, it unpacks the activity, Bundle and JoinPoint from
 * its state array, calls SigninActivity.onSaveImpl and returns null.
 */
package com.cylavik.android.main.login;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SigninRestoreInvoker extends AroundClosure {
    public SigninRestoreInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SigninActivity.onSaveImpl((SigninActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
