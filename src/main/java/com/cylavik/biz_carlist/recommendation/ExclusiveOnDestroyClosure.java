/*
 * AspectJ around-closure. Its run method forwards the activity and join point from its state array
 * to ExclusiveActivity.onDestroyAdvised, and returns null because onDestroy has no result.
 */
package com.cylavik.biz_carlist.recommendation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExclusiveOnDestroyClosure extends AroundClosure {
    public ExclusiveOnDestroyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExclusiveActivity.onDestroyAdvised((ExclusiveActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
