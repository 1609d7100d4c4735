package com.cylavik.tech.permission.runtime.ui.list;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

// Runs the original method body on behalf of the woven around advice.
public class PermissionListOnCreateInvoker extends org.aspectj.runtime.internal.AroundClosure {

    public PermissionListOnCreateInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is fixed as activity, saved-instance Bundle, then join point. The advice
        // must build the array in that order.
        PermissionListActivity.onCreateBody((PermissionListActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
