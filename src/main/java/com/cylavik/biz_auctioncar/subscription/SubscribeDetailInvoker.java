package com.cylavik.biz_auctioncar.subscription;

import g.a.a.a.a_2;

public class SubscribeDetailInvoker extends a_2 {
    public SubscribeDetailInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramsOfProceed) {
        Object[] state = this.state;
        // Slot 0 must be the SubscribeDetailActivity and slot 1 the org.aspectj.lang.a_2 value.
        SubscribeDetailActivity.runOnDestroy(
                (SubscribeDetailActivity) state[0],
                (org.aspectj.lang.a_2) state[1]);
        return null;
    }
}
