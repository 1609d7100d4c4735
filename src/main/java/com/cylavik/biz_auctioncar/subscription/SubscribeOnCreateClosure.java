/*
 * AspectJ around closure that, when the advice proceeds, unpacks the activity, Bundle and join
 * point from its state array and runs the activity's onCreate body.
 */
package com.cylavik.biz_auctioncar.subscription;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubscribeOnCreateClosure extends AroundClosure {
    public SubscribeOnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SubscribeActivity.runOnCreate((SubscribeActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
