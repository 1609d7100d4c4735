/*
 * Forwards a view click to owner.listener.onAction when a listener is set; unlike
 * DismissClickListener it never dismisses anything.
 */
package com.cylavik.biz_common.dialog;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final DialogController owner;

    ActionClickListener(DialogController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onAction();
        }
    }
}
