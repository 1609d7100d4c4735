/*
 * Sends one page statistic event per call. The event is a PageStatisticTrack of the given type,
 * CLICK if none is given, with PageType.DEFAULT and the event id. It carries only the optional
 * fields the caller passed. All values are strings, so numbers such as the unread count must be
 * turned into text before the call.
 */
package com.cylavik.biz_message

import com.cylavik.android.statistics.tracking.PageStatisticTrack
import com.cylavik.android.statistics.tracking.PageType
import com.cylavik.statistic.StatisticTrack
import java.util.HashMap

object MessageTracker {
    fun track(eventId: String,
              eventType: StatisticTrack.StatisticTrackType = StatisticTrack.StatisticTrackType.CLICK,
              source: String? = null,
              groupNames: String? = null,
              title: String? = null,
              unreadCount: String? = null,
              messageTitle: String? = null,
              messageId: String? = null) {
        PageStatisticTrack(eventType, PageType.DEFAULT, eventId).apply {
            // A null argument is left out of the map entirely instead of being sent empty. For
            // example, a call with only source and messageId gives a map with exactly the keys
            // "source" and "message_id".
            addParams(HashMap<String, String>().apply {
                if (source != null) {
                    put("source", source)
                }
                if (groupNames != null) {
                    put("group_names", groupNames)
                }
                if (title != null) {
                    put("title", title)
                }
                if (unreadCount != null) {
                    put("unread_count", unreadCount)
                }
                if (messageTitle != null) {
                    put("message_title", messageTitle)
                }
                if (messageId != null) {
                    put("message_id", messageId)
                }
            })
            // commit is called only after addParams, so the map is attached by the time the event
            // is committed.
            commit()
        }
    }
}
