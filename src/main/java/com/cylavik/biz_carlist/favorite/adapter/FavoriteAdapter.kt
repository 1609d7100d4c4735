/*
 * Fills a staggered grid of favorites. Rows typed "operation" become 201 with a FlowAdHolder, car
 * rows become 202 with an ObraVikHolder, and others become 300; both type checks ignore case.
 * Every created holder gets grid layout params, and only the header spans all columns. Click
 * listeners for cars and ads reach items and the page name through the companion accessors.
 */
package com.cylavik.biz_carlist.favorite.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.list.promo.ObraVikHolder
import app.list.promo.FlowAdHolder

import com.cylavik.biz_common.base.TypedViewHolder
import com.cylavik.cspsdk.model.ObraVikModel
import com.cylavik.cspsdk.model.ListSourceModel

class FavoriteAdapter(currentPage: String) : BaseFavoriteAdapter() {
    /**
     * Page name given to the listeners; the base currentPage field is left unset here.
     */
    private val pageName: String = currentPage

    override fun isSelectedPosition(position: Int): Int {
        val type = items.get(position).type
        // Example: a type of "Operation" still matches and gives 201.
        return if ("operation".equals(type, ignoreCase = true)) {
            201
        } else if (ListSourceModel.SOURCE_TYPE_CAR.equals(type, ignoreCase = true)) {
            202
        } else {
            300
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ObraVikHolder) {
            val index = toAdapterPosition(position)
            // Rows without an ObraVikModel return without binding.
            if (items[index] == null || items[index]?.item !is ObraVikModel) {
                return
            }
            val `object` = items.get(index).item as ObraVikModel
            holder.bind(`object`, index, true, "favorite", true, false)
        } else if (holder is FlowAdHolder) {
            val index = toAdapterPosition(position)
            // Same guard for ad rows, which need a CarFlowAd payload.
            if (items[index] == null || items[index]?.item !is ListSourceModel.CarFlowAd) {
                return
            }
            val `object` = items.get(index).item as ListSourceModel.CarFlowAd
            holder.bind(`object`)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedViewHolder<*> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        val lp = StaggeredGridLayoutManager.LayoutParams(-1, -2)
        // Only type 3000 spans every column; all other rows take one column.
        lp.setFullSpan(isHeaderType(viewType))
        holder.itemView.setLayoutParams(lp)
        if (holder is ObraVikHolder) {
            holder.setOnItemClickListener(ItemClickListener(this))
        } else if (holder is FlowAdHolder) {
            holder.setListener(FlowAdClickListener(this))
        }
        // The base creates every holder as a TypedViewHolder, so this cast holds.
        return holder as TypedViewHolder<*>
    }

    private fun isHeaderType(type: Int): Boolean {
        return type == 3000
    }

    companion object {
        fun itemsOf(adapter: FavoriteAdapter): ArrayList<ListSourceModel.SourceItem> {
            return adapter.items
        }

        fun currentPageOf(adapter: FavoriteAdapter): String {
            return adapter.pageName
        }
    }
}
