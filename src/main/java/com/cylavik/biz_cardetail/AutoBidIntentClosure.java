/*
 * AspectJ around-closure whose stored state is the activity, an Intent and the join point, in that
 * order; run, invoked when the advice proceeds, casts them and passes them to
 * AutoBidActivity.onNewIntentBody.
 */
package com.cylavik.biz_cardetail;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoBidIntentClosure extends AroundClosure {

    public AutoBidIntentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = new Object[3];
        args[0] = this.state[0];
        args[1] = this.state[1];
        args[2] = this.state[2];
        AutoBidActivity.onNewIntentBody((AutoBidActivity)args[0], (Intent)args[1], (JoinPoint) args[2]);
        return null;
    }
}
