/*
 * Receives the new checked state when a toggle changes.
 */
package com.torsavex.galaxy.upgradeview2;

public interface ToggleListener {
    void onStateChanged(boolean isChecked);
}
