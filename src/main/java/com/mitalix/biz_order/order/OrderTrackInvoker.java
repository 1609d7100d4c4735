package com.mitalix.biz_order.order;

import android.os.Bundle;

import g.a.a.a.a_2;

/**
 * Calls OrderTrackActivity.doOnCreate with state[0..2]. The casts require the activity, the Bundle
 * and the third argument in that order.
 */
public class OrderTrackInvoker extends a_2 {
    public OrderTrackInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderTrackActivity.doOnCreate((OrderTrackActivity) state[0], (Bundle) state[1], (org.aspectj.lang.a_2) state[2]);
        return null;
    }
}
