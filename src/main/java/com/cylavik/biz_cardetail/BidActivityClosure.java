/*
 * AspectJ around-closure that, when the advice proceeds, passes its stored BidActivity and join
 * point to BidActivity.onLifecycleBody and returns null.
 */
package com.cylavik.biz_cardetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BidActivityClosure extends AroundClosure {

    public BidActivityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = new Object[2];
        args[0] = this.state[0];
        args[1] = this.state[1];
        BidActivity.onLifecycleBody((BidActivity)args[0], (JoinPoint) args[1]);
        return null;
    }
}
