package com.cylavik.biz_common.view.recyclerview

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are drawn by delegates: the first delegate that takes an item draws it.
 */
open class BaseRecyclerAdapter<T>(protected val context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Draws the items it takes. */
    interface ItemViewDelegate<T> {
        fun isForViewType(item: T, position: Int): Boolean
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
        fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T, position: Int)
    }

    private val delegates = ArrayList<ItemViewDelegate<T>>()
    private val items = ArrayList<T>()

    fun addItemViewDelegate(delegate: ItemViewDelegate<T>) {
        delegates.add(delegate)
    }

    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
    }

    fun getItems(): List<T> = items

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int =
        delegates.indexOfFirst { it.isForViewType(items[position], position) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = delegates[viewType].onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegates[holder.itemViewType].onBindViewHolder(holder, items[position], position)
}
