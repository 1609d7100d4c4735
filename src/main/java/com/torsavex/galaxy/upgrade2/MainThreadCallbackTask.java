package com.torsavex.galaxy.upgrade2;

import com.torsavex.galaxy.upgrade2.model.UpgradeInfo;

/**
 * OnlineVersionCallback posts this to the main looper to deliver a version result. The listener is
 * read when the task runs, and if it is null the result is dropped.
 */
class MainThreadCallbackTask implements Runnable {

    final UpgradeManager.OnlineVersionCallback owner;
    final boolean newVersion;
    final UpgradeInfo versionInfo;

    MainThreadCallbackTask(UpgradeManager.OnlineVersionCallback owner,
                           boolean newVersion, UpgradeInfo versionInfo) {
        this.owner = owner;
        this.newVersion = newVersion;
        this.versionInfo = versionInfo;
    }

    @Override
    public void run() {
        if (owner.listener != null) {
            owner.listener.onResult(newVersion, versionInfo);
        }
    }
}
