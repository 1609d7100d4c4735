/*
 * Closure that calls BaomaiCourtActivity.handleResultWithTrace. State holds the activity, the
 * boxed request and result codes (unboxed with Conversions.intValue), the Intent and the join
 * point, in that order; run returns null.
 */
package com.cylavik.android.main.baomai;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaomaiCourtResultClosure extends AroundClosure {
    public BaomaiCourtResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaomaiCourtActivity.handleResultWithTrace((BaomaiCourtActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
