/*
 * An AspectJ around-closure: run calls doOnCreate on the OrderTrackActivity in state slot 0,
 * passing the Bundle in slot 1 and the join point in slot 2, and returns null.
 */
package com.mitalix.biz_order.order;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

public class OrderTrackInvoker extends AroundClosure {
    public OrderTrackInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((OrderTrackActivity) state[0]).doOnCreate((Bundle) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
