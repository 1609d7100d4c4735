/*
 * Click handler for the rationale dialog's positive button; it dismisses the dialog first and then
 * passes the clicked view to the builder's positive listener when one was supplied.
 */
package com.cylavik.tech.permission.util;

import android.app.Dialog;
import android.view.View;

class PositiveClickListener implements View.OnClickListener {
    /**
     * 外部引用
     */
    final RationaleDialogs outer;
    final Dialog dialog;
    final RationaleDialogs.Builder builder;

    PositiveClickListener(RationaleDialogs outer, Dialog dialog, RationaleDialogs.Builder builder) {
        this.outer = outer;
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes even when no listener was set.
        dialog.dismiss();
        if (builder.positiveListener != null) {
            builder.positiveListener.onClick(view);
        }
    }
}
