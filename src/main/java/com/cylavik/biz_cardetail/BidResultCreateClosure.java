/*
 * AspectJ around-closure storing the BidResultActivity, its saved-state Bundle and the join point;
 * when the advice proceeds, run casts the three in order and calls BidResultActivity.onCreateBody.
 */
package com.cylavik.biz_cardetail;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BidResultCreateClosure extends AroundClosure {

    public BidResultCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = new Object[3];
        args[0] = this.state[0];
        args[1] = this.state[1];
        args[2] = this.state[2];
        BidResultActivity.onCreateBody((BidResultActivity)args[0], (Bundle)args[1], (JoinPoint) args[2]);
        return null;
    }
}
