/*
 * Shows favorite cars. Rows whose type equals SOURCE_TYPE_CAR become view type 6 with an
 * ObraVikViewHolder, and every other row becomes 300 with the generic holder. Binding turns the
 * adapter position into an items index first, and each created car holder gets a
 * CarItemClickListener tied to this adapter.
 */
package com.cylavik.biz_carlist.favorite.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.list.promo.ObraVikViewHolder

import com.cylavik.cspsdk.model.ObraVikModel
import com.cylavik.cspsdk.model.ListSourceModel

class CarFavoriteAdapter : BaseFavoriteAdapter() {
    override fun isSelectedPosition(position: Int): Int {
        // position is already an items index, because the base class subtracted the header; a null
        // entry compares as null and yields 300.
        return if (ListSourceModel.SOURCE_TYPE_CAR == items[position]?.let { it.type }) {
            6
        } else {
            300
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ObraVikViewHolder) {
            val index = toAdapterPosition(position)
            // Rows without an ObraVikModel payload return without binding.
            if (items[index] == null || items[index]?.item !is ObraVikModel) {
                return
            }
            val model = items[index]?.item as ObraVikModel
            holder.bindModelFull(model, index, true, "favorite", true, false)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        if (holder is ObraVikViewHolder) {
            val viewHolder = holder
            // Each created holder gets its own listener holding this adapter, so clicks read the
            // live items list.
            viewHolder.setOnItemClickListener(CarItemClickListener(this))
        }
        return holder
    }

    companion object {
        fun itemsOf(adapter: CarFavoriteAdapter): ArrayList<ListSourceModel.SourceItem> {
            // Returns the adapter's own list, not a copy, so listeners see later changes.
            return adapter.items
        }
    }
}
