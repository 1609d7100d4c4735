/*
 * Click handler for the dialog's cancel area: it calls onPositiveClick on the dialog's button
 * listener, then dismisses the dialog if auto-dismiss is on and the dialog is still showing.
 */
package com.torsavex.galaxy.upgradeview2;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final UpgradeDialog owner;

    CancelClickListener(UpgradeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.confirmListener != null) {
            owner.confirmListener.onPositiveClick(owner, view);
        }
        if (owner.autoDismiss && owner != null && owner.isShowing()) {
            owner.dismiss();
        }
    }
}
