/*
 * Passes each observed string, null included, to the dialog binding's setInputText.
 */
package com.cylavik.biz_cardetail.bid.cpatcha

import androidx.lifecycle.Observer

class ErrorMessageObserver(private val dialog: CpatchaDialog) : Observer<String?> {
    override fun onChanged(message: String?) {
        dialog.binding.setInputText(message)
    }
}
