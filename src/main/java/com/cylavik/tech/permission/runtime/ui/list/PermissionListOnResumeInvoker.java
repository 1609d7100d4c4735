package com.cylavik.tech.permission.runtime.ui.list;

import org.aspectj.lang.JoinPoint;

// Runs the original method body on behalf of the woven around advice.
public class PermissionListOnResumeInvoker extends org.aspectj.runtime.internal.AroundClosure {

    public PermissionListOnResumeInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state holds the activity, then the join point; args is never read.
        PermissionListActivity.onResumeBody((PermissionListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
