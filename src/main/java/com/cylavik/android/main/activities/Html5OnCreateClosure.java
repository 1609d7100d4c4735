/*
 * Closure that, when run, calls handleCreate on the Html5Activity in state slot 0, passing the
 * saved-state Bundle from slot 1 and the join point from slot 2.
 */
package com.cylavik.android.main.activities;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Html5OnCreateClosure extends AroundClosure {
    public Html5OnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((Html5Activity) state[0]).handleCreate((Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
