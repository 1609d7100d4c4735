/*
 * Handles the right button of the two-button dialog. A click dismisses the dialog before calling
 * the Builder's rightListener, if any, looked up when the click happens.
 */
package com.cylavik.android.view;

import android.app.Dialog;
import android.view.View;

class RightButtonClickListener implements View.OnClickListener {

    final Dialog dialog;
    final DialogManager manager;
    final DialogManager.Builder builder;

    RightButtonClickListener(DialogManager manager, Dialog dialog, DialogManager.Builder builder) {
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
