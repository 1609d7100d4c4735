/*
 * Click handler for the dialog's OK area: it calls onNegativeClick on the button listener, which
 * is where DownloadConfirmListener starts its download path. It then dismisses the dialog if
 * auto-dismiss is on and the dialog still shows.
 */
package com.torsavex.galaxy.upgradeview2;

import android.view.View;

class OkClickListener implements View.OnClickListener {
    final UpgradeDialog owner;

    OkClickListener(UpgradeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.confirmListener != null) {
            owner.confirmListener.onNegativeClick(owner, view);
        }
        if (owner.autoDismiss && owner != null && owner.isShowing()) {
            owner.dismiss();
        }
    }
}
