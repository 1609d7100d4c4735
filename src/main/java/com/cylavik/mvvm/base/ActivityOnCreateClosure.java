/*
 * AspectJ around closure for an activity's onCreate: state holds the activity, the saved-instance
 * Bundle and the join point, in that order, and run passes them to AbsBaseActivity.onCreateBody,
 * ignoring its own arguments and returning null.
 */
package com.cylavik.mvvm.base;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ActivityOnCreateClosure extends AroundClosure {
    public ActivityOnCreateClosure(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AbsBaseActivity.onCreateBody((AbsBaseActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
