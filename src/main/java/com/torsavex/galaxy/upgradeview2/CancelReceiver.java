/*
 * Handles the notification's cancel broadcast: it stops the owner's progress timer, asks the
 * updater to cancel the download for that owner, and clears the builder's click intent.
 */
package com.torsavex.galaxy.upgradeview2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CancelReceiver extends BroadcastReceiver {
    final NotificationUpgradeView owner;

    CancelReceiver(NotificationUpgradeView owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.stopTimer();
        owner.helper.getUpdater().cancelDownload(owner);
        // 点击取消后移除点击监听
        owner.builder.setContentIntent((PendingIntent) null);
    }
}
