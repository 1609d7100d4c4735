/*
 * Sends one click statistic per call for the given event id, adding refer_id and select only when
 * non-null, so two nulls send an empty parameter map.
 */
package com.cylavik.biz_carlist.editable

import com.cylavik.android.statistics.tracking.PageStatisticTrack
import com.cylavik.android.statistics.tracking.PageType
import com.cylavik.statistic.StatisticTrack

import java.util.HashMap

object EditableTracker {

     fun trackClick(eventId: String, referId: String? = null, select: String? = null) {
        val track = PageStatisticTrack(StatisticTrack.StatisticTrackType.CLICK, PageType.DEFAULT, eventId)
        track.addParams(HashMap<String, String>().apply {
            referId?.let {
                put("refer_id", it)
            }
            select?.let {
                put("select", it)
            }
        })
        track.send()
    }


}
