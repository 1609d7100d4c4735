/*
 * Finishes the detail activity it holds when the view it listens to is clicked;
 * PermissionDetailActivity sets it on its title back view.
 */
package com.cylavik.tech.permission.runtime.ui.detail;

import android.view.View;

/**
 * @Description View click listener
 */
class CloseClickListener implements android.view.View.OnClickListener {
    final PermissionDetailActivity activity;

    CloseClickListener(PermissionDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
