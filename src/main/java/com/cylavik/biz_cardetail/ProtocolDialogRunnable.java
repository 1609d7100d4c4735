/*
 * Shows a prepared ProtocolDialog when run; BidOptionCheckListener posts it to the config screen's
 * input view after undoing the check.
 */
package com.cylavik.biz_cardetail;

import com.cylavik.biz_cardetail.popup.ProtocolDialog;

class ProtocolDialogRunnable implements Runnable {
    final ProtocolDialog dialog;
    final BidOptionCheckListener outer;

    ProtocolDialogRunnable(BidOptionCheckListener outer, ProtocolDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.showDialog();
    }
}
