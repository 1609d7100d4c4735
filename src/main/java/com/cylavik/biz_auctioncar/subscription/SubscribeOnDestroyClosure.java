/*
 * AspectJ around closure that unpacks the activity and the join point, in that order, from its
 * state array and runs the activity's onDestroy body when the advice proceeds.
 */
package com.cylavik.biz_auctioncar.subscription;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubscribeOnDestroyClosure extends AroundClosure {
    public SubscribeOnDestroyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SubscribeActivity.runOnDestroy((SubscribeActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
