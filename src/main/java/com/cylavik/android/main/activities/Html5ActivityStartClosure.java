/*
 * Closure that calls Html5Activity.handleActivityResult; state holds the activity, the boxed
 * request and result codes (unboxed with Conversions.intValue), the Intent and the join point, in
 * that order.
 */
package com.cylavik.android.main.activities;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Html5ActivityStartClosure extends AroundClosure {
    public Html5ActivityStartClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((Html5Activity) state[0]).handleActivityResult(Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
