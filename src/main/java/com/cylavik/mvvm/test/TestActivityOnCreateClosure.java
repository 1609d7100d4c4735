/*
 * Around closure given to TraceActivity's advice: run takes the activity, Bundle and join point
 * from state in that order, calls TestActivity.performOnCreate with them and returns null,
 * ignoring its arguments.
 */
package com.cylavik.mvvm.test;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class TestActivityOnCreateClosure extends AroundClosure {
    public TestActivityOnCreateClosure(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestActivity.performOnCreate((TestActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
