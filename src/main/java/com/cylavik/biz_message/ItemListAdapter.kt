/*
 * A generic RecyclerView adapter over a list that can be replaced. In bind, each row's holder
 * subclass gets its item and the one shared click listener, so subclasses only supply
 * onCreateViewHolder.
 */
package com.cylavik.biz_message

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter<T>(private var items: List<T>, private var listener: PositionClickListener?) : RecyclerView.Adapter<ItemListAdapter.ItemViewHolder<T>>(){

    fun getItems(): List<T> {
        return items
    }

    fun getListener(): PositionClickListener? {
        return listener
    }

    override fun onBindViewHolder(holder: ItemViewHolder<T>, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps the given list reference without copying it and redraws every row, because
     * notifyDataSetChanged gives no per-item changes.
     */
    fun setItems(arrayList: List<T>) {
        items = arrayList
        notifyDataSetChanged()
    }

    abstract class ItemViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(item: T, listener: PositionClickListener?)
    }

    interface PositionClickListener {
        fun onItemClick(position: Int)
    }
}
