/*
 * AspectJ around-closure that, when proceed runs, calls SubscribeActivity.onStartAdvised with the
 * activity and join point stored in its state. It ignores the proceed arguments and always returns
 * null.
 */
package com.cylavik.biz_auctioncar.subscription;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubscribeActivityInvoker extends AroundClosure {
    public SubscribeActivityInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramsOfProceed) {
        // Slot 0 must hold the SubscribeActivity and slot 1 the JoinPoint.
        Object[] state = this.state;
        SubscribeActivity.onStartAdvised(
                (SubscribeActivity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
