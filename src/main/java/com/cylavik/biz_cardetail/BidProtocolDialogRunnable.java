/*
 * Shows a prepared ProtocolDialog when run; AutoBidConfigActivity posts it to its input view, so
 * the dialog opens on a later turn of the UI thread's queue.
 */
package com.cylavik.biz_cardetail;

import com.cylavik.biz_cardetail.popup.ProtocolDialog;

class BidProtocolDialogRunnable implements Runnable {
    final AutoBidConfigActivity activity;
    final ProtocolDialog dialog;

    BidProtocolDialogRunnable(AutoBidConfigActivity activity, ProtocolDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.showDialog();
    }
}
