/*
 * Records a click on the close control, then dismisses the dialog, which removes its observers
 * once it leaves the window.
 */
package com.cylavik.biz_cardetail.bid.cpatcha

import android.view.View
import com.cylavik.biz_cardetail.bid.BidStatistics
import com.cylavik.statistic.StatisticTrack

class CloseClickListener(private val dialog: CpatchaDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        //统计--点击
        BidStatistics.trackEvent("901577074359", StatisticTrack.StatisticTrackType.CLICK, dialog.bidViewModel.getClueId(), dialog.bidViewModel.getReferId())
        dialog.dismiss()
    }
}
