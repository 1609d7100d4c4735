/*
 * Reports a tap on a favorite car row to CollectionTracker with the adapter's currentPage and the
 * row's referId. Rows that are null or lack an ObraVikModel are skipped.
 */
package com.cylavik.biz_carlist.favorite.adapter

import android.view.View
import android.widget.AdapterView

import com.cylavik.biz_carlist.collection.CollectionTracker
import com.cylavik.cspsdk.model.ObraVikModel

class CarItemClickListener(private val adapter: CarFavoriteAdapter) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position is used directly as an index into items.
        if (CarFavoriteAdapter.itemsOf(adapter)[position] == null ||
                CarFavoriteAdapter.itemsOf(adapter)[position].item !is ObraVikModel) {
            return
        }
        CollectionTracker.trackClick(adapter.currentPage, (CarFavoriteAdapter.itemsOf(adapter)[position].item as ObraVikModel).referId)
    }

}
