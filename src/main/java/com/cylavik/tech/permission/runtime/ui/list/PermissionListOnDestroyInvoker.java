package com.cylavik.tech.permission.runtime.ui.list;

import org.aspectj.lang.JoinPoint;

// Runs the original method body on behalf of the woven around advice.
public class PermissionListOnDestroyInvoker extends org.aspectj.runtime.internal.AroundClosure {

    public PermissionListOnDestroyInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state holds the activity, then the join point; args is never read here.
        PermissionListActivity.onDestroyBody((PermissionListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
