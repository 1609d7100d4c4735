/*
 * AspectJ around-closure holding the BidActivity, its saved-state Bundle and the join point; run,
 * called when the advice proceeds, casts them in that order and invokes BidActivity.onCreateBody.
 */
package com.cylavik.biz_cardetail;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BidActivityBundleClosure extends AroundClosure {

    public BidActivityBundleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = new Object[3];
        args[0] = this.state[0];
        args[1] = this.state[1];
        args[2] = this.state[2];
        BidActivity.onCreateBody((BidActivity)args[0], (Bundle)args[1], (JoinPoint) args[2]);
        return null;
    }
}
