/*
 * Builds one page-level statistics event from an event id and type, attaches the clue and refer
 * ids when they are present, and sends it right away.
 */
package com.cylavik.biz_cardetail.bid

import com.cylavik.android.statistics.tracking.PageStatisticTrack
import com.cylavik.android.statistics.tracking.PageType
import com.cylavik.statistic.StatisticTrack
import java.util.HashMap

object BidStatistics {
    fun trackEvent(eventId: String, eventType: StatisticTrack.StatisticTrackType = StatisticTrack.StatisticTrackType.CLICK, clueId: String? = null, referId: String? = null) {
        val track = PageStatisticTrack(eventType, PageType.DEFAULT, eventId)
        val params = HashMap<String, String>()
        // A null id is left out of the params map instead of being sent as an empty value.
        clueId?.let { params["clue_id"] = it }
        referId?.let { params["refer_id"] = it }
        track.addParams(params)
        track.send()

    }
}
