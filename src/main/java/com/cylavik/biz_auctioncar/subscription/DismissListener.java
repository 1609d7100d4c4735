/*
 * Reacts to a dialog closing. If a confirm already set the subscribed flag, it only clears that
 * flag; otherwise it reports not subscribed 200 ms later through DismissDelayTask.
 */
package com.cylavik.biz_auctioncar.subscription;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {
    final SubscribeActivity activity;

    DismissListener(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.subscribed) {
            activity.subscribed = false;
        } else {
            activity.binding.getRoot().postDelayed(new DismissDelayTask(this), 200L);
        }
    }
}
