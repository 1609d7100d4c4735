/*
 * Closure that around advice proceeds through to run PayActivity's create body, with the activity,
 * saved Bundle and join point held in its state array in that order.
 */
package com.cylavik.im.paysdk.ui;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PayActivityOnCreateClosure extends AroundClosure {
    public PayActivityOnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PayActivity.performCreate((PayActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
