package com.cylavik.biz_cardetail.bid.cpatcha

import androidx.lifecycle.Observer
import com.cylavik.biz_cardetail.R

/**
 * Keeps the submit button's enabled state and its background colour in step. The submit button is
 * the binding's titleView (the layout's bottom button, showing entity.button); buttonView is the
 * subtitle line.
 */
class ButtonEnableObserver(private val dialog: CpatchaDialog) : Observer<Boolean> {
    override fun onChanged(enabled: Boolean) {
        dialog.binding.titleView.isEnabled = enabled
        dialog.binding.titleView.setBackgroundColor(dialog.ctx.resources.getColor(if (enabled) R.color.biz_common_primary else R.color.biz_common_grey4))
    }
}
