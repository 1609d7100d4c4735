/*
 * AspectJ around-closure whose run ignores the proceed arguments and calls
 * SubscribeDetailActivity.onDestroy_aroundBody4 with the captured activity and join point, then
 * returns null.
 */
package com.cylavik.biz_auctioncar.subscription;

import org.aspectj.runtime.internal.AroundClosure;

public class SubscribeDetailInvoker extends AroundClosure {
    public SubscribeDetailInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramsOfProceed) {
        Object[] state = this.state;
        // Slot 0 must be the SubscribeDetailActivity and slot 1 the join point.
        SubscribeDetailActivity.onDestroy_aroundBody4(
                (SubscribeDetailActivity) state[0],
                (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
