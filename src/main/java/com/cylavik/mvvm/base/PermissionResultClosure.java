package com.cylavik.mvvm.base;

import g.a.a.a.a_2;
import g.a.a.a.c_2;
import org.aspectj.lang.JoinPoint;

/**
 * State order must be activity, a value passed through c_2.b, permissions, grant results, join
 * point.
 */
public class PermissionResultClosure extends a_2 {
    public PermissionResultClosure(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AbsBaseActivity.onRequestPermissionsResultBody((AbsBaseActivity) state[0], c_2.b(state[1]), (String[]) state[2], (int[]) state[3], (JoinPoint) state[4]);
        return null;
    }
}
