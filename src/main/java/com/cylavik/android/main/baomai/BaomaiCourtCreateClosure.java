/*
 * Closure that, when run, calls BaomaiCourtActivity.createWithTrace with the activity, the
 * saved-state Bundle and the join point from state slots 0 to 2, then returns null.
 */
package com.cylavik.android.main.baomai;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaomaiCourtCreateClosure extends AroundClosure {
    public BaomaiCourtCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaomaiCourtActivity.createWithTrace((BaomaiCourtActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
