/*
 * AspectJ around-closure that, when its advice proceeds, ignores the run argument, reads the
 * stored activity and join point, and calls AutoBidActivity.onRestartBody with them.
 */
package com.cylavik.biz_cardetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoBidActionClosure extends AroundClosure {

    public AutoBidActionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = new Object[2];
        args[0] = this.state[0];
        args[1] = this.state[1];
        AutoBidActivity.onRestartBody((AutoBidActivity)args[0], (JoinPoint) args[1]);
        return null;
    }
}
