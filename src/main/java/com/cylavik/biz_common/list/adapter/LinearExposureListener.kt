/*
 * When a linear RecyclerView stops scrolling, collects the refer ids of items whose views lie
 * wholly within the screen height. It sends them in one BESEEN statistics event as a comma-joined
 * referIds parameter. Each id comes from getReferId, which returns null here, and otherwise from
 * the model of an ObraVikViewHolder. Items without an id are skipped, no event is sent when none
 * remain, and other layout managers are ignored.
 */
package com.cylavik.biz_common.list.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.promo.ObraVikViewHolder
import app.ui.DisplayUtils
import com.cylavik.android.statistics.tracking.PageStatisticTrack
import com.cylavik.android.statistics.tracking.PageType
import com.cylavik.statistic.StatisticTrack

/**
 * Tracks the items fully on screen once a linear list stops scrolling.
 */
open class LinearExposureListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state counts, so items that fly past during a fling are not reported.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager !is LinearLayoutManager) {
                return
            }
            val firstIndex = layoutManager.findFirstVisibleItemPosition()
            val lastIndex = layoutManager.findLastVisibleItemPosition()
            val builder = StringBuilder()
            if (firstIndex <= lastIndex) {
                for (index in firstIndex..lastIndex) {
                    val child = layoutManager.findViewByPosition(index)
                    if (!isVisible(child)) {
                        continue
                    }
                    var referId: String? = getReferId(index)
                    if (TextUtils.isEmpty(referId)) {
                        // child is non-null here because isVisible returned true for it.
                        val holder = recyclerView.getChildViewHolder(child!!)
                        if (holder is ObraVikViewHolder) {
                            val model = holder.model
                            if (model != null) {
                                referId = model.referId
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(referId)) {
                        // Commas go only between ids, so ids a and b give "a,b".
                        if (builder.isNotEmpty()) {
                            builder.append(",")
                        }
                        builder.append(referId)
                    }
                }
            }
            if (!TextUtils.isEmpty(builder.toString())) {
                PageStatisticTrack(
                    StatisticTrack.StatisticTrackType.BESEEN, PageType.AUCTION, "150028000000001"
                ).apply {
                    putParam("referIds", builder.toString())
                }.commit()
            }
        }
    }

    private fun isVisible(view: View?): Boolean {
        if (view == null) {
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The view's top must be at or below the screen top and its bottom above the screen
        // height; with a 1920 screen, top 1800 and height 200 give 2000, so the item is not
        // counted.
        return location[1] >= 0 && location[1] + view.height < DisplayUtils.getScreenHeight(view.context)
    }

    /**
     * Override to supply an id per adapter position; a non-empty result takes precedence over the
     * holder's model.
     */
    open fun getReferId(position: Int): String? {
        return null
    }

    companion object
}
