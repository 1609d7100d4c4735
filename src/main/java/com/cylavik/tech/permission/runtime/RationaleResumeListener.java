/*
 * Handles the rationale dialog's positive button. It tags the view RATIONALE_RESUME for the
 * caller's listener, then calls onRationaleNeeded, which in DirectPermissionRequest sends the
 * permissions to the system again.
 */
package com.cylavik.tech.permission.runtime;

import android.view.View;

import com.cylavik.tech.permission.PermissionCallback;

import java.util.List;

class RationaleResumeListener implements View.OnClickListener {
    final PermissionDialogPresenter presenter;
    final View.OnClickListener listener;
    final PermissionCallback callback;
    final List permissions;
    

    RationaleResumeListener(PermissionDialogPresenter p, View.OnClickListener s, PermissionCallback c, List permissions) {
        presenter = p;
        listener = s;
        callback = c;
        this.permissions = permissions;
    }

    @Override
    public void onClick(View v) {
        // Forwarding needs both a listener and a view, as in the other listeners. The callback
        // always runs.
        if (listener != null && v != null) {
            v.setTag("RATIONALE_RESUME");
            listener.onClick(v);
        }
        callback.onRationaleNeeded(permissions);
    }
}
