/*
 * On the main thread, works out the bytes so far from percent and totalSize, sets speed from the
 * change since the last tick, then refreshes the notification.
 */
package com.torsavex.galaxy.upgradeview2;

class NotificationProgressUpdater implements Runnable {
    final NotificationProgressPoster owner;

    NotificationProgressUpdater(NotificationProgressPoster owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        long currentSize = (long) (owner.owner.percent / 100.0f * owner.owner.totalSize);
        owner.owner.speed = (int) (((currentSize - owner.owner.downloadedSize) / 1024));
        owner.owner.downloadedSize = currentSize;
        owner.owner.updateNotification();
    }
}
