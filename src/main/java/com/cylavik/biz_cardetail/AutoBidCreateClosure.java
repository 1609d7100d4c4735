/*
 * AspectJ around-closure holding the activity, its saved-state Bundle and the join point, in that
 * order; when the advice proceeds, run casts them and calls AutoBidActivity.onCreateBody,
 * returning null.
 */
package com.cylavik.biz_cardetail;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoBidCreateClosure extends AroundClosure {

    public AutoBidCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = new Object[3];
        args[0] = this.state[0];
        args[1] = this.state[1];
        args[2] = this.state[2];
        AutoBidActivity.onCreateBody((AutoBidActivity)args[0], (Bundle)args[1], (JoinPoint) args[2]);
        return null;
    }
}
