/*
 * Handles a tap on one entry inside a flow ad row. It turns the adapter position into an items
 * index and reads that CarFlowAd. If the tapped entry is outside the ad's content it stops;
 * otherwise it commits a page statistic with the page name, ad title, tapped entry value and row
 * index.
 */
package com.cylavik.biz_carlist.favorite.adapter

import app.list.promo.FlowAdHolder

import com.cylavik.android.statistics.tracking.PageStatisticTrack
import com.cylavik.android.statistics.tracking.PageType
import com.cylavik.cspsdk.model.ListSourceModel
import com.cylavik.statistic.StatisticTrack

class FlowAdClickListener(private val adapter: FavoriteAdapter) : FlowAdHolder.OnFlowAdClickListener {
    override fun onAdClick(position: Int, index: Int) {
        val `object` = FavoriteAdapter.itemsOf(adapter).get(adapter.toAdapterPosition(position)).item as ListSourceModel.CarFlowAd
        // Example: with 3 content entries, index 3 returns without tracking.
        if (app.ui.CollectionUtils.isEmpty(`object`.content) || index >= `object`.content.size) {
            return
        }
        val track: StatisticTrack = PageStatisticTrack(PageType.DEFAULT, "")
        track.putParam("current_page", FavoriteAdapter.currentPageOf(adapter))
        track.putParam("title", `object`.title)
        track.putParam("name", `object`.content.get(index).value)
        // Sends the items index, not the adapter position: with a header, position 4 is sent as
        // "3".
        track.putParam("position", Integer.toString(adapter.toAdapterPosition(position)))
        track.commit()
    }
}
