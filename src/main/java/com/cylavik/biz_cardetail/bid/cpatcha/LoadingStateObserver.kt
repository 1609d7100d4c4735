/*
 * Forwards the flag to BidActivity.showLoading. It does so only when the dialog's context is a
 * BidActivity that isActivityAlive reports as alive.
 */
package com.cylavik.biz_cardetail.bid.cpatcha

import androidx.lifecycle.Observer
import com.cylavik.biz_cardetail.BidActivity

class LoadingStateObserver(private val dialog: CpatchaDialog) : Observer<Boolean> {
    override fun onChanged(enabled: Boolean) {
        if (dialog.isActivityAlive(dialog.ctx) &&
            dialog.ctx is BidActivity
        ) {
            (dialog.ctx as BidActivity).showLoading(enabled)
        }
    }
}
