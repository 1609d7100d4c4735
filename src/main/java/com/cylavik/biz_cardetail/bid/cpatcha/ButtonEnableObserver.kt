package com.cylavik.biz_cardetail.bid.cpatcha

import androidx.lifecycle.Observer
import com.cylavik.biz_cardetail.R

/**
 * Keeps the submit button's enabled state and its background colour in step.
 */
class ButtonEnableObserver(private val dialog: CpatchaDialog) : Observer<Boolean> {
    override fun onChanged(enabled: Boolean) {
        dialog.binding.buttonView.isEnabled = enabled
        dialog.binding.buttonView.setBackgroundColor(dialog.ctx.resources.getColor(if (enabled) R.color.biz_common_primary else R.color.biz_common_grey4))
    }
}
