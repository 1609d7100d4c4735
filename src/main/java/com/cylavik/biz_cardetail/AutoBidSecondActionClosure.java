/*
 * AspectJ around-closure storing the activity and join point; when the advice proceeds, run
 * ignores its argument, reads the stored pair and calls AutoBidActivity.onResumeBody, returning
 * null.
 */
package com.cylavik.biz_cardetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoBidSecondActionClosure extends AroundClosure {

    public AutoBidSecondActionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = new Object[2];
        args[0] = this.state[0];
        args[1] = this.state[1];
        AutoBidActivity.onResumeBody((AutoBidActivity)args[0], (JoinPoint) args[1]);
        return null;
    }
}
