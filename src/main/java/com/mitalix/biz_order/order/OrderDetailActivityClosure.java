/*
 * Holds a three-element state array; run calls doOnCreate on the OrderDetailActivity at index 0
 * with the Bundle at 1 and the join point at 2, then returns null.
 */
package com.mitalix.biz_order.order;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Aspect生成的Closure类
 */

public class OrderDetailActivityClosure extends AroundClosure {
    public OrderDetailActivityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        ((OrderDetailActivity) closureState[0]).doOnCreate((Bundle) closureState[1], (org.aspectj.lang.JoinPoint) closureState[2]);
        return null;
    }
}
