/*
 * Closes the owning PermissionListActivity by calling its finish method whenever the view this
 * listener is attached to is clicked.
 */
package com.cylavik.tech.permission.runtime.ui.list;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    private final PermissionListActivity activity;

    FinishClickListener(PermissionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
