package com.cylavik.biz_auctioncar.subscription;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

public class SubscribeDetailOnCreateInvoker extends AroundClosure {
    public SubscribeDetailOnCreateInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramsOfProceed) {
        Object[] state = this.state;
        // State order is fixed: the activity, then the saved Bundle, then the join point.
        SubscribeDetailActivity.onCreate_aroundBody0(
                (SubscribeDetailActivity) state[0],
                (Bundle)state[1],
                (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
