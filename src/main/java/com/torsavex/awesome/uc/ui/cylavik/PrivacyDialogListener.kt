/*
 * Tracks a fixed response code when the negative button of LoginFragment's retain AgreementDialog
 * is pressed.
 */
package com.torsavex.awesome.uc.ui.cylavik

import com.torsavex.awesome.uc.UserCenter

class PrivacyDialogListener : AgreementDialog.CancelListener {
    override fun onNegativeClick() {
        UserCenter.getInstance().trackEvent(
            "normal",
            "send_response_immediately",
            21000004
        )
    }
}
