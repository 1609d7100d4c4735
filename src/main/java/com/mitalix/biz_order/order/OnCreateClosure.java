/*
 * AspectJ around-closure for OrderListActivity.onCreate: run ignores its argument, takes the
 * activity, bundle and join point stored at construction, calls doOnCreate and returns null.
 */
package com.mitalix.biz_order.order;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {

    public OnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] tempState) {
        Object[] obj = this.state;
        ((OrderListActivity) obj[0]).doOnCreate((Bundle) obj[1], (JoinPoint) obj[2]);
        return null;
    }
}
