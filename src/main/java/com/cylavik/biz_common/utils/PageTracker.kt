package com.cylavik.biz_common.utils

import android.app.Activity
import com.cylavik.biz_common.mti.MtiPageType

/**
 * A page a screen shows, as the page tracking records it: its category, address, where the user
 * came from, its type and its name.
 */
data class PageTrackInfo(
    val category: PageCategory,
    val url: String,
    val source: String,
    val pageType: MtiPageType,
    val name: String
)

/**
 * Page tracking: the page each screen shows, so that what happens next is counted against it.
 */
class PageTracker {
    companion object {
        private val pages = java.util.WeakHashMap<Activity, PageTrackInfo>()

        @JvmStatic
        fun trackPage(activity: Activity, info: PageTrackInfo) {
            pages[activity] = info
        }

        @JvmStatic
        fun pageOf(activity: Activity): PageTrackInfo? = pages[activity]

        /** The page the user came from, as the opener names it (the "pmti" extra); "" if none. */
        @JvmStatic
        fun getPageSource(activity: Activity): String = activity.intent?.getStringExtra("pmti") ?: ""
    }
}
