/*
 * Handles the single button of the one-button dialog. A click dismisses the dialog, then runs the
 * Builder's rightListener if one is set, read at click time.
 */
package com.cylavik.android.view;

import android.app.Dialog;
import android.view.View;

class OneButtonClickListener implements View.OnClickListener {

    final Dialog dialog;
    final DialogManager manager;
    final DialogManager.Builder builder;

    OneButtonClickListener(DialogManager manager, Dialog dialog, DialogManager.Builder builder) {
        this.manager = manager;
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        View.OnClickListener rightListener = builder.rightListener;
        if (rightListener != null) {
            rightListener.onClick(v);
        }
    }
}
