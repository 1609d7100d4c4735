/*
 * Receives the upgrade check result for an UpgradePopup. Any result sets
 * GlobalPopFlags.isDismissed, which stops showUpgradePopup from queuing again. The queue is
 * released unless the update is forced. An error clears the flag so a later timer or network
 * trigger can retry, and releases the queue.
 */
package com.cylavik.android.main.main;

import com.torsavex.galaxy.upgrade2.model.UpgradeInfo;
import com.cylavik.biz_common.globalpop.GlobalPopFlags;
import com.cylavik.biz_common.globalpop.GlobalPopQueue;

class UpgradeCallback implements com.torsavex.galaxy.upgrade2.UpgradeCallback {

    final MainInitService.UpgradePopup popup;

    UpgradeCallback(MainInitService.UpgradePopup upgradePopup) {
        this.popup = upgradePopup;
    }

    @Override
    public void onResult(boolean forceUpdate, UpgradeInfo info) {
        GlobalPopFlags.getInstance().isDismissed = true;
        if (!forceUpdate) {
            GlobalPopQueue.getInstance().proceed(popup);
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        GlobalPopFlags.getInstance().isDismissed = false;
        GlobalPopQueue.getInstance().proceed(popup);
    }
}
