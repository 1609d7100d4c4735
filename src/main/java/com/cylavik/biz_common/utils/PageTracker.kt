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
) {
    val pageName: String get() = name

    /** The tracked screens still open when this page was asked for (see PageTracker.getCurrentPage). */
    var activityStack: String? = null
}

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

        @JvmStatic
        fun getActivityName(activity: Activity): String = activity.javaClass.simpleName

        /** The page of the screen on top, with the tracked screens that are still open; null if it is not tracked. */
        @JvmStatic
        fun getCurrentPage(): PageTrackInfo? {
            val top = app.ui.ActivityTracker.getInstance().topActivity ?: return null
            return pages[top]?.apply {
                activityStack = pages.keys.filter { !it.isFinishing }.joinToString(",") { getActivityName(it) }
            }
        }

        /** The page the user came from, as the opener names it (the "pmti" extra); "" if none. */
        @JvmStatic
        fun getPageSource(activity: Activity): String = activity.intent?.getStringExtra("pmti") ?: ""
    }
}
