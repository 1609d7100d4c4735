package com.cylavik.biz_cardetail.bid.cpatcha

import android.text.Editable
import android.text.TextWatcher

/**
 * Passes every change of the captcha input to the view model, which enables submitting once
 * something is typed.
 */
class ContentTextWatcher(private val dialog: CpatchaDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        dialog.viewModel.onInputChanged(s)
    }
}
