package com.mitalix.biz_order.order;

import android.os.Bundle;

import g.a.a.a.a_2;

/**
 * Aspect生成的Closure类
 */

public class OrderDetailActivityClosure extends a_2 {
    public OrderDetailActivityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // State is read by position: the activity at 0, the Bundle at 1 and the join point at 2.
        // This always returns null.
        OrderDetailActivity.onCreateAdvised((OrderDetailActivity) closureState[0], (Bundle) closureState[1], (org.aspectj.lang.a_2) closureState[2]);
        return null;
    }
}
