/*
 * Shows the share dialog on the UI thread for ShowShareDialogAction after the screenshot bitmap is
 * already in the data, passing no listener.
 */
package com.cylavik.biz_component.share;

import android.app.Activity;

class ShareDialogRunnable implements Runnable {

    final ShowShareDialogAction outer;
    final ShareDialog dialog;
    final Activity activity;
    final ShareDialog.ShareData data;

    ShareDialogRunnable(ShowShareDialogAction outer, ShareDialog dialog, Activity activity, ShareDialog.ShareData data) {
        this.outer = outer;
        this.dialog = dialog;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        dialog.show2(activity, data, null);
    }
}
