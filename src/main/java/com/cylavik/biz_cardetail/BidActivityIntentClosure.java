/*
 * AspectJ around-closure for BidActivity.onActivityResultBody. Its state holds the activity, two
 * boxed ints, an Intent and the join point, and run unpacks them in that order before calling the
 * body.
 */
package com.cylavik.biz_cardetail;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BidActivityIntentClosure extends AroundClosure {

    public BidActivityIntentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = new Object[5];
        args[0] = this.state[0];
        // Conversions.intValue turns the stored boxed number into an int; the int is boxed again
        // in args and then unboxed by the cast in the call.
        args[1] = Conversions.intValue(this.state[1]);
        args[2] = Conversions.intValue(this.state[2]);
        args[3] = this.state[3];
        args[4] = this.state[4];
        BidActivity.onActivityResultBody((BidActivity)args[0], (int)args[1], (int)args[2], (Intent)args[3], (JoinPoint) args[4]);
        return null;
    }
}
