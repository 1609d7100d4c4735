/*
 * When a staggered grid stops scrolling, finds item views lying wholly within the screen height
 * and reports them in two ways. Refer ids from ObraVikHolder models go out together in one
 * comma-joined BESEEN event. Each FlowAdHolder's ad is stamped with its adapter position and sent
 * as its own SHOW event built by trackShow. Items with other holder types are skipped, and other
 * layout managers are ignored.
 */
package com.cylavik.biz_common.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.list.promo.ObraVikHolder
import app.list.promo.FlowAdHolder
import app.ui.DisplayUtils
import com.cylavik.android.statistics.tracking.PageStatisticTrack
import com.cylavik.android.statistics.tracking.PageType
import com.cylavik.cspsdk.model.ListSourceModel
import com.cylavik.statistic.StatisticTrack

/**
 * Tracks the items fully on screen once a staggered grid list stops scrolling.
 */
open class StaggeredExposureListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        val layoutManager = recyclerView.layoutManager
        if (layoutManager !is StaggeredGridLayoutManager) {
            return
        }
        // Each span reports its own first and last visible position, so the arrays are sized to
        // spanCount; the scan then runs from the lowest first to the highest last, so spans [4,5]
        // and [9,10] scan 4..10.
        val firstPositions = IntArray(layoutManager.spanCount)
        val lastPositions = IntArray(layoutManager.spanCount)
        layoutManager.findFirstVisibleItemPositions(firstPositions)
        layoutManager.findLastVisibleItemPositions(lastPositions)
        // The ?: 0 fallback applies only to an empty array, which happens when spanCount is zero.
        val firstIndex = firstPositions.minOrNull() ?: 0
        val lastIndex = lastPositions.maxOrNull() ?: 0
        val referIds = mutableListOf<String>()
        val carFlowAds = mutableListOf<ListSourceModel.CarFlowAd>()
        if (firstIndex <= lastIndex) {
            for (index in firstIndex..lastIndex) {
                val child = layoutManager.findViewByPosition(index)
                // Uses the same fully-on-screen test as the linear listener.
                if (!isVisible(child)) {
                    continue
                }
                val holder = recyclerView.getChildViewHolder(child!!)
                if (holder is ObraVikHolder) {
                    holder.model.referId.also { referIds.add(it) }
                } else if (holder is FlowAdHolder) {
                    // The position is written into the ad model itself, and trackShow reads it
                    // back from carFlowAd.adapterPosition.
                    holder.carFlowAd.apply { adapterPosition = index }.also { carFlowAds.add(it) }
                }
            }
        }
        if (referIds.isNotEmpty()) {
            PageStatisticTrack(
                StatisticTrack.StatisticTrackType.BESEEN, PageType.AUCTION, "150028000000001"
            ).apply {
                putParam("referIds", referIds.joinToString(","))
            }.commit()
        }
        carFlowAds.forEach {
            trackShow(it).commit()
        }
    }

    private fun isVisible(view: View?): Boolean {
        if (view == null) {
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1] >= 0 && location[1] + view.height < DisplayUtils.getScreenHeight(view.context)
    }

    /**
     * Open so subclasses can change the SHOW event; the name parameter joins the values of all
     * content entries, so values x and y give "x,y".
     */
    open fun trackShow(carFlowAd: ListSourceModel.CarFlowAd): PageStatisticTrack {
        return PageStatisticTrack(
            StatisticTrack.StatisticTrackType.SHOW,
            PageType.AUCTION, carFlowAd.showEvent
        ).apply {
            putParam("current_page", carFlowAd.currentPage)
            putParam("title", carFlowAd.title)
            putParam(
                "name",
                carFlowAd.content
                    .joinToString(",") { it.value }
            )
            putParam("position", carFlowAd.adapterPosition.toString())
        }
    }
}
