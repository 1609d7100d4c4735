/*
 * Writes the don't-remind check box state into the manager's notify-disabled flag, which
 * LogicCallback reads on later checks.
 */
package com.torsavex.galaxy.upgradeview2;

class TipCheckListener implements ToggleListener {
    final AppUpgrader upgrader;

    TipCheckListener(AppUpgrader upgrader) {
        this.upgrader = upgrader;
    }

    @Override
    public void onStateChanged(boolean isChecked) {
        upgrader.updater.setNotifyDisabled(isChecked);
    }
}
