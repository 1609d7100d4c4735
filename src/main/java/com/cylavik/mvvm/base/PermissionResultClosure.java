package com.cylavik.mvvm.base;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

/**
 * State order must be activity, the request code (read through Conversions.intValue),
 * permissions, grant results, join point.
 */
public class PermissionResultClosure extends AroundClosure {
    public PermissionResultClosure(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AbsBaseActivity.onRequestPermissionsResultBody((AbsBaseActivity) state[0], Conversions.intValue(state[1]), (String[]) state[2], (int[]) state[3], (JoinPoint) state[4]);
        return null;
    }
}
