/*
 * Sends impression tracking events for list items once a staggered-grid RecyclerView stops
 * scrolling. On each idle state it scans the visible position range and keeps only the views that
 * lie fully within the screen's vertical bounds. From those it collects refer ids from ReferHolder
 * items and ad models from CarFlowAdHolder items. All refer ids go out together in one
 * comma-joined BESEEN event, while each ad gets its own SHOW event built by the overridable
 * createAdTrackInfo.
 */
package com.cylavik.biz_common.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cylavik.android.statistics.tracking.PageType
import com.cylavik.android.statistics.tracking.TrackEvent
import com.cylavik.cspsdk.model.ListSourceModel
import com.cylavik.statistic.StatisticTrack
import common.base.ui.util.ScreenUtils
import common.biz.list.flow.view.holder.CarFlowAdHolder
import common.biz.list.flow.view.holder.ReferHolder

open class FlowTrackOnScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Tracking runs only when scrolling settles, so one scroll gesture produces one batch of
        // events rather than one per scroll frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager
            // With any other layout manager nothing is tracked.
            if (layoutManager !is StaggeredGridLayoutManager) {
                return
            }
            // The staggered layout reports one first and one last position per span, so both
            // arrays are sized by spanCount.
            val first = IntArray(layoutManager.spanCount)
            val last = IntArray(layoutManager.spanCount)
            layoutManager.findFirstVisibleItemPositions(first)
            layoutManager.findLastVisibleItemPositions(last)
            // Takes the lowest first position and the highest last position across all spans as
            // the range to scan; an empty array falls back to 0.
            val firstPosition = first.filter { it != RecyclerView.NO_POSITION }.minOrNull() ?: 0
            val lastPosition = last.maxOrNull() ?: 0
            var referIds: ArrayList<String>? = ArrayList()
            var carFlowAds: ArrayList<ListSourceModel.CarFlowAd>? = ArrayList()
            for (i in firstPosition..lastPosition) {
                val child = layoutManager.findViewByPosition(i)
                // A position in the range may have no laid-out view, in which case
                // findViewByPosition gives null; isVisibleOnScreen returns false for null before
                // the view is used.
                if (isVisibleOnScreen(child) && child != null) {
                    val childViewHolder = recyclerView.getChildViewHolder(child)
                    if (childViewHolder is ReferHolder) {
                        referIds?.add(childViewHolder.data.referId)
                    }else if(childViewHolder is CarFlowAdHolder){
                        val carFlowAd = childViewHolder.data
                        // The position is written onto the item's own model so createAdTrackInfo
                        // can report it as "position".
                        carFlowAd.adapterPosition = i
                        carFlowAds?.add(carFlowAd)
                    }
                }
            }
            // An empty list becomes null so that the let block below sends no event when no refer
            // item was visible.
            if (referIds != null && referIds.isEmpty()) {
                referIds = null
            }
            referIds?.let { ids ->
                val event = TrackEvent(
                    StatisticTrack.StatisticTrackType.BESEEN,
                    PageType.AUCTION,
                    "150028000000001"
                )
                event.addParam("referIds", ids.joinToString(","))
                event.send()
            }

            if (carFlowAds != null && carFlowAds.isEmpty()) carFlowAds = null

            carFlowAds?.let { ads ->
                ads.forEach {
                    createAdTrackInfo(it).send()
                }
            }
        }
    }

    private fun isVisibleOnScreen(view: View?): Boolean {
        view ?: return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The view's top must be at or below the screen's top and its bottom above the screen
        // height, e.g. top 1800 with height 300 on a 2000-px screen fails. Horizontal position is
        // not checked.
        return location[1] >= 0 && location[1] + view.height < ScreenUtils.getScreenHeight(view.context)
    }

    /**
     * Builds the event without sending it, leaving that to the caller. Content values are joined
     * with commas.
     */
    open fun createAdTrackInfo(carFlowAd: ListSourceModel.CarFlowAd): TrackEvent {
        val event = TrackEvent(
            StatisticTrack.StatisticTrackType.SHOW,
            PageType.AUCTION,
            carFlowAd.showEvent
        )
        event.addParam("current_page", carFlowAd.currentPage)
        event.addParam("title", carFlowAd.title)
        event.addParam("name", carFlowAd.content.joinToString(",") {
            it.value
        })
        event.addParam("position", carFlowAd.adapterPosition.toString())
        return event
    }
}
