/*
 * Forwards check-box changes to the owning UpgradeDialog's checkListener. The listener is read at
 * each event, so it may be set or replaced later; while none is set, changes are ignored.
 */
package com.torsavex.galaxy.upgradeview2;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final UpgradeDialog owner;

    CheckedChangeListener(UpgradeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (this.owner.checkListener != null) {
            owner.checkListener.onStateChanged(isChecked);
        }
    }
}
