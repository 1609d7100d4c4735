/*
 * Callbacks for a dialog's positive and negative buttons, each given the dialog and the clicked
 * view.
 */
package com.torsavex.galaxy.upgradeview2;

import android.app.Dialog;
import android.view.View;

public interface DialogButtonListener {
    void onPositiveClick(Dialog dialog, View view);
    void onNegativeClick(Dialog dialog, View view);
}
