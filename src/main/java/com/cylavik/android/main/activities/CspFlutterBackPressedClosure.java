/*
 * Around-advice closure whose run calls handleBackPressed on the CSPFlutterActivity in state slot
 * 0, passing the join point from slot 1, and returns null.
 */
package com.cylavik.android.main.activities;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CspFlutterBackPressedClosure extends AroundClosure {
    public CspFlutterBackPressedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((CSPFlutterActivity) state[0]).handleBackPressed((JoinPoint) state[1]);
        return null;
    }
}
