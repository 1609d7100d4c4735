/*
 * Handles the rationale dialog's negative button. It tags the view RATIONALE_CANCEL for the
 * caller's listener, then reports the dialog's permissions as denied through onDenied.
 */
package com.cylavik.tech.permission.runtime;

import android.view.View;

import com.cylavik.tech.permission.PermissionCallback;

import java.util.List;

class RationaleCancelListener implements View.OnClickListener {
    final PermissionDialogPresenter presenter;
    final View.OnClickListener listener;
    final PermissionCallback callback;
    final List permissions;

    RationaleCancelListener(PermissionDialogPresenter p, View.OnClickListener s, PermissionCallback c, List permissions) {
        presenter = p;
        listener = s;
        callback = c;
        this.permissions = permissions;
    }

    @Override
    public void onClick(View v) {
        // The tag is set and forwarded only when both a listener and a view are present. The
        // callback runs either way and must be non-null.
        if (listener != null && v != null) {
            v.setTag("RATIONALE_CANCEL");
            listener.onClick(v);
        }
        callback.onDenied(permissions);
    }
}
