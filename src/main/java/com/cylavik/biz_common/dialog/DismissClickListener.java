/*
 * On click, notifies owner.listener through onDismiss when one is set, then always calls
 * owner.dismiss with the activity captured at construction, so dismissal happens even without a
 * listener.
 */
package com.cylavik.biz_common.dialog;

import android.app.Activity;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final DialogController owner;
    final Activity activity;

    DismissClickListener(DialogController owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onDismiss();
        }
        owner.dismiss(activity);
    }
}
