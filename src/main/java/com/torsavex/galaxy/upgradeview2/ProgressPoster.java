/*
 * Timer task that posts a new ProgressUpdater to the dialog view's main-thread handler on every
 * tick.
 */
package com.torsavex.galaxy.upgradeview2;

class ProgressPoster implements Runnable {
    final DialogUpgradeView owner;

    ProgressPoster(DialogUpgradeView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.handler.post(new ProgressUpdater(this));
    }
}
