/*
 * Timer task that moves each tick to the main thread by posting a new NotificationProgressUpdater
 * on the owner's handler.
 */
package com.torsavex.galaxy.upgradeview2;

class NotificationProgressPoster implements Runnable {
    final NotificationUpgradeView owner;

    NotificationProgressPoster(NotificationUpgradeView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.handler.post(new NotificationProgressUpdater(this));
    }
}
