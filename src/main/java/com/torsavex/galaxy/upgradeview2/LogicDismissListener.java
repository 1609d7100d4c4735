/*
 * Dismiss listener that reads LogicCallback's dismissListener field when the dialog closes. It
 * forwards to that listener only if it is non-null, so a dialog shown without one needs no other
 * null check.
 */
package com.torsavex.galaxy.upgradeview2;

import android.content.DialogInterface;

class LogicDismissListener implements DialogInterface.OnDismissListener {
    final AppUpgrader.LogicCallback logicCallback;

    LogicDismissListener(AppUpgrader.LogicCallback logicCallback) {
        this.logicCallback = logicCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (logicCallback.dismissListener != null) {
            logicCallback.dismissListener.onDismiss(dialogInterface);
        }
    }
}
