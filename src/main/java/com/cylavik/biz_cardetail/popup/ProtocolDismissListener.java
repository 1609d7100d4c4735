/*
 * Turns the dialog's dismissal into a result callback: whenever the dialog closes, it reports the
 * shared protocolChecked flag to the caller's listener.
 */
package com.cylavik.biz_cardetail.popup;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;

class ProtocolDismissListener implements OnDismissListener {
    final ProtocolDialog.ProtocolResultListener listener;

    ProtocolDismissListener(ProtocolDialog.ProtocolResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogPlus dialog) {
        // A null listener is allowed; the dismissal then reports nothing.
        if (listener != null) {
            listener.onResult(ProtocolDialog.protocolChecked);
        }
    }
}
