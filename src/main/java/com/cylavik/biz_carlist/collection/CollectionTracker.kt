/*
 * Builds and sends a click statistics event for the collection list page, with optional extra
 * parameters attached.
 */
package com.cylavik.biz_carlist.collection

import com.cylavik.android.statistics.tracking.PageStatisticTrack
import com.cylavik.android.statistics.tracking.PageType
import com.cylavik.statistic.StatisticTrack

object CollectionTracker {
    /**
     * 我关注的车源列表页点击事件(编辑/取消按钮/全选)
     */
    fun trackClick(eventId: String, referId: String? = null, select: String? = null, currentPage: String? = null) {
        val message = PageStatisticTrack(StatisticTrack.StatisticTrackType.CLICK, PageType.DEFAULT, eventId)
        val params = HashMap<String, String>()
        // Only non-null arguments become parameters, so an omitted argument is left out of the
        // event rather than sent as a blank value.
        referId?.let { params["refer_id"] = referId }
        select?.let { params["select"] = select }
        currentPage?.let { params["current_page"] = currentPage }
        message.addParams(params)
        message.send()
    }
}
