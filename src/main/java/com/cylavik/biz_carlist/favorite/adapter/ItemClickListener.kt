/*
 * Reports a tap on a car row to CollectionTracker, passing an empty first argument, the row's
 * referId and the adapter's constructor page name as currentPage.
 */
package com.cylavik.biz_carlist.favorite.adapter

import android.view.View
import android.widget.AdapterView

import com.cylavik.biz_carlist.collection.CollectionTracker
import com.cylavik.cspsdk.model.ObraVikModel

class ItemClickListener(private val adapter: FavoriteAdapter) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position is used directly as an index into items.
        val model = FavoriteAdapter.itemsOf(adapter).get(position).item as ObraVikModel
        CollectionTracker.trackClick("", model.referId, currentPage = FavoriteAdapter.currentPageOf(adapter))
    }
}
