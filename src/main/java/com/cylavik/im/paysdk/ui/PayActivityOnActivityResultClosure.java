/*
 * Runs PayActivity's activity-result body when around advice proceeds, unpacking the captured
 * state array.
 */
package com.cylavik.im.paysdk.ui;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PayActivityOnActivityResultClosure extends AroundClosure {
    public PayActivityOnActivityResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State holds the activity, two boxed ints unboxed through Conversions, the Intent and the
        // join point, in that order.
        PayActivity.performActivityResult((PayActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]),
                (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
