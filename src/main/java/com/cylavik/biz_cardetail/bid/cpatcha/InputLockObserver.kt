/*
 * Disables the dialog's root view while the flag is true and enables it when the flag is false.
 */
package com.cylavik.biz_cardetail.bid.cpatcha

import androidx.lifecycle.Observer

class InputLockObserver(private val dialog: CpatchaDialog) : Observer<Boolean> {
    override fun onChanged(enable: Boolean) {
        val rootView = dialog.binding.root
        rootView.isEnabled = !enable
    }
}
