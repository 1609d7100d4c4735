/*
 * Sets the activity's needsRefresh flag when a message with what equal to 1 arrives and ignores
 * every other message. The implicit no-argument Handler constructor binds it to the looper of the
 * thread that creates it.
 */
package com.cylavik.tech.permission.runtime.ui.list;

import android.os.Handler;
import android.os.Message;

class PermissionListHandler extends Handler {
    private final PermissionListActivity activity;

    PermissionListHandler(PermissionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.needsRefresh = true;
                return;
            default:
                return;
        }
    }
}
