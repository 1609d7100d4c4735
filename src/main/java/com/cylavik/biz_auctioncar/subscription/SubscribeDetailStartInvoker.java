package com.cylavik.biz_auctioncar.subscription;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubscribeDetailStartInvoker extends AroundClosure {
    public SubscribeDetailStartInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramsOfProceed) {
        Object[] state = this.state;
        // Slots 1 and 2 are unboxed by Conversions.intValue before the call. Slot 3 must be the Intent and slot 4
        // the last argument.
        SubscribeDetailActivity.onActivityResult_aroundBody2(
                (SubscribeDetailActivity) state[0],
                Conversions.intValue(state[1]),
                Conversions.intValue(state[2]),
                (Intent)state[3],
                (org.aspectj.lang.JoinPoint) state[4]);
        return null;
    }
}
