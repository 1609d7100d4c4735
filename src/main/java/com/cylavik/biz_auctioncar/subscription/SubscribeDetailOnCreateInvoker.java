package com.cylavik.biz_auctioncar.subscription;

import android.os.Bundle;

import g.a.a.a.a_2;

public class SubscribeDetailOnCreateInvoker extends a_2 {
    public SubscribeDetailOnCreateInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramsOfProceed) {
        Object[] state = this.state;
        // State order is fixed: the activity, then the saved Bundle, then the org.aspectj.lang.a_2
        // value.
        SubscribeDetailActivity.runOnCreate(
                (SubscribeDetailActivity) state[0],
                (Bundle)state[1],
                (org.aspectj.lang.a_2) state[2]);
        return null;
    }
}
