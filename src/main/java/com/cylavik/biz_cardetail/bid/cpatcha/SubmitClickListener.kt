/*
 * Sends the typed captcha answer, together with the key of the captcha on screen, to BidViewModel,
 * which resends the stored bid.
 */
package com.cylavik.biz_cardetail.bid.cpatcha

import android.view.View
import com.cylavik.biz_cardetail.bid.BidStatistics
import com.cylavik.cspsdk.model.entity.CpatchaEntity
import com.cylavik.statistic.StatisticTrack

class SubmitClickListener(private val dialog: CpatchaDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        //统计--点击
        BidStatistics.trackEvent("901577074360", StatisticTrack.StatisticTrackType.CLICK, dialog.bidViewModel.getClueId(), dialog.bidViewModel.getReferId())
        //点击提交验证码
        val key = (dialog.viewModel.cpatchaLiveData.value as CpatchaEntity?)?.imageKey ?: ""
        // When no captcha is loaded, the key is empty; the result comes back through the captcha
        // status that the dialog observes.
        dialog.bidViewModel.submitCpatcha(dialog.binding.contentInput.text.toString(), key)
    }
}
