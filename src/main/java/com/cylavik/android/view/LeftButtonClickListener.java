/*
 * Handles the left button of the two-button dialog. A click dismisses the dialog first, then runs
 * the Builder's leftListener if one is set, read at click time.
 */
package com.cylavik.android.view;

import android.app.Dialog;
import android.view.View;

class LeftButtonClickListener implements View.OnClickListener {

    final Dialog dialog;
    final DialogManager manager;
    final DialogManager.Builder builder;

    LeftButtonClickListener(DialogManager manager, Dialog dialog, DialogManager.Builder builder) {
        this.manager = manager;
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        View.OnClickListener leftListener = builder.leftListener;
        if (leftListener != null) {
            leftListener.onClick(v);
        }
    }
}
