package com.cylavik.biz_cardetail.popup;

import com.orhanobut.dialogplus.g_2;
import com.orhanobut.dialogplus.u;

/**
 * Passes the shared protocolChecked flag to the listener when a is called.
 */
class ProtocolDismissListener implements u {
    final ProtocolDialog.ProtocolResultListener listener;

    ProtocolDismissListener(ProtocolDialog.ProtocolResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(g_2 dialog) {
        // A null listener is skipped, so the dialog can be built without one.
        if (listener != null) {
            listener.onResult(ProtocolDialog.protocolChecked);
        }
    }
}
