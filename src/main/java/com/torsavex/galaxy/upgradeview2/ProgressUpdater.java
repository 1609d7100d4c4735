/*
 * Main-thread tick for the dialog view: it updates downloadedSize and speed, then pushes percent,
 * size and speed text into the dialog once the dialog exists.
 */
package com.torsavex.galaxy.upgradeview2;

class ProgressUpdater implements Runnable {
    final ProgressPoster owner;

    ProgressUpdater(ProgressPoster owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        long currentSize = (long) (owner.owner.percent / 100.0f * owner.owner.totalSize);
        // Ticks are one second apart, so bytes gained divided by 1024 give KB/S; for example,
        // 5242880 bytes after 4194304 gives 1024.
        owner.owner.speed = (int) (((currentSize - owner.owner.downloadedSize) / 1024));
        owner.owner.downloadedSize = currentSize;
        if (owner.owner.dialog != null) {
            owner.owner.dialog.setProgress(owner.owner.percent);
            owner.owner.dialog.setSizeText(owner.owner.getProgressText());
            owner.owner.dialog.setSpeedText(owner.owner.getSpeedText());
        }
    }
}
