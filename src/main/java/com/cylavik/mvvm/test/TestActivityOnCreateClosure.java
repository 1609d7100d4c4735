package com.cylavik.mvvm.test;

import android.os.Bundle;

import g.a.a.a.a_2;
import org.aspectj.lang.JoinPoint;

/**
 * Unpacks activity, bundle and join point, in that order, and runs performOnCreate.
 */
public class TestActivityOnCreateClosure extends a_2 {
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
