package com.cylavik.biz_auctioncar.subscription;

import android.content.Intent;

import g.a.a.a.a_2;
import g.a.a.a.c_2;

public class SubscribeDetailStartInvoker extends a_2 {
    public SubscribeDetailStartInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramsOfProceed) {
        Object[] state = this.state;
        // Slots 1 and 2 pass through c_2.b before the call. Slot 3 must be the Intent and slot 4
        // the last argument.
        SubscribeDetailActivity.runOnActivityResult(
                (SubscribeDetailActivity) state[0],
                c_2.b(state[1]),
                c_2.b(state[2]),
                (Intent)state[3],
                (org.aspectj.lang.a_2) state[4]);
        return null;
    }
}
