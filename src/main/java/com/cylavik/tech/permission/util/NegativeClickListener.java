/*
 * Click handler for the rationale dialog's negative button; it dismisses the dialog first and then
 * forwards the clicked view to the builder's negative listener, if one was set.
 */
package com.cylavik.tech.permission.util;

import android.app.Dialog;
import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    final RationaleDialogs outer;
    final Dialog dialog;
    final RationaleDialogs.Builder builder;

    NegativeClickListener(RationaleDialogs outer, Dialog dialog, RationaleDialogs.Builder builder) {
        this.outer = outer;
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        // Dismissal runs even without a listener, so the button always closes the dialog.
        dialog.dismiss();
        if (builder.negativeListener != null) {
            builder.negativeListener.onClick(view);
        }
    }
}
