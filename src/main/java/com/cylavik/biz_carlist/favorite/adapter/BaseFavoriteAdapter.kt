/*
 * Backs a RecyclerView list of favorites that shows an optional header row before the entries in
 * items. The header being set or not gives a header count of 0 or 1. Item count, view types, bind
 * dispatch and position lookups all add or subtract that count, so adapter positions and indices
 * into items stay in step. Subclasses decide the view type of each non-header row through
 * isSelectedPosition and bind their own holders. They pass header binding back to this class.
 */
package com.cylavik.biz_carlist.favorite.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.list.promo.ObraVikHolder
import app.list.promo.ObraVikViewHolder
import app.list.promo.FlowAdHolder

import com.cylavik.biz_carlist.favorite.FavoriteHeaderModel
import com.cylavik.biz_carlist.favorite.header.FavoriteHeaderHolder
import com.cylavik.biz_common.base.TypedViewHolder
import com.cylavik.biz_common.base.ViewHolder
import com.cylavik.biz_common.list.adapter.ListAdapter
import com.cylavik.cspsdk.model.ListSourceModel

abstract class BaseFavoriteAdapter : ListAdapter() {
    /**
     * Only whether this is null matters for layout: non-null adds one row at adapter position 0,
     * bound through FavoriteHeaderHolder.
     */
    var header: FavoriteHeaderModel? = null
    /**
     * Page name that CarItemClickListener sends with click tracking; FavoriteAdapter uses its own
     * constructor value instead.
     */
    var currentPage: String = ""
    private fun getHeaderCount(): Int {
        return if (header == null) 0 else 1
    }

    override fun addItems(data: ArrayList<ListSourceModel.SourceItem>, clear: Boolean) {
        // A batch that CollectionUtils reports as empty returns here, so items stay as they were
        // and no redraw happens.
        if (app.ui.CollectionUtils.isEmpty(data)) {
            return
        }
        if (!clear) {
            items.clear()
        }
        items.addAll(data)
        // A full redraw is used because the row count, and so every position after the header, may
        // have changed.
        notifyDataSetChanged()
    }

    /**
     * 将adapter的position转换为item的position
     */
    open fun toAdapterPosition(position: Int): Int {
        // Example: with a header, adapter position 3 maps to items index 2; without one it stays
        // 3.
        return position - getHeaderCount()
    }

    override fun getItemCount(): Int {
        return items.size + getHeaderCount()
    }

    override fun getItemViewType(position: Int): Int {
        val headerSize = getHeaderCount()
        //header的类型
        return if (header != null && position == 0) {
            // Example: with a header, position 1 reaches isSelectedPosition(0), the first entry of
            // items.
            3000
        } else isSelectedPosition(position - headerSize)
    }

    /**
     * 处理非header项的类型，子类处理特定类型
     */
    protected abstract fun isSelectedPosition(position: Int): Int
    /**
     * Binds only the header; subclasses handle their own holder types and fall back here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FavoriteHeaderHolder) {
            holder.bind(header)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: TypedViewHolder<*>
        // Types 3000, 202, 201 and 6 get dedicated holders; any other type, such as the 300 that
        // subclasses return, gets the generic ViewHolder.
        holder = when (viewType) {
            //header类型
            3000 -> FavoriteHeaderHolder.create(parent.getContext())
            202 -> ObraVikHolder.Factory().create(parent.getContext())
            201 -> FlowAdHolder.Factory().create(parent.getContext())
            6 -> ObraVikViewHolder.ObraVikViewHolderFactory().createHolder(parent.getContext())
            else -> ViewHolder.create(parent.getContext())
        }
        return holder
    }

    override fun getItemPosition(carModel: ListSourceModel.SourceItem): Int {
        // indexOf finds the first equal entry, so with duplicates the earlier row wins.
        val position = items.indexOf(carModel)
        // A missing item stays -1; a found one is shifted past the header, e.g. index 0 becomes 1
        // with a header.
        return if (position != -1) getHeaderCount() + position else -1
    }
}
