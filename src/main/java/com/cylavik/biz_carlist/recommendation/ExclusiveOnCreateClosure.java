/*
 * AspectJ around-closure. When run, it passes the activity, the saved-instance Bundle and the join
 * point held in its state array, in that order, to ExclusiveActivity.onCreateAdvised.
 */
package com.cylavik.biz_carlist.recommendation;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExclusiveOnCreateClosure extends AroundClosure {
    public ExclusiveOnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExclusiveActivity.onCreateAdvised((ExclusiveActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
