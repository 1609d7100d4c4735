/*
 * Adapts a list of MessageItem to two row kinds. Items with a non-null header become header rows
 * bound to the view model. All other items become group rows that show the item and report clicks
 * by position. getItemViewType picks the type, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder chooses how to bind from the holder's class.
 */
package com.cylavik.biz_message.primary

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cylavik.biz_message.ItemListAdapter
import com.cylavik.biz_message.binding.ItemMessageListGroupBinding
import com.cylavik.biz_message.binding.ItemMessageListHeaderBinding
import com.cylavik.cspsdk.model.entity.MessageEntity.MessageItem

class MessageListAdapter(val viewModel: PrimaryMessageViewModel,
                         items: List<MessageItem>,
                         listener: ItemListAdapter.PositionClickListener?) :
        ItemListAdapter<MessageItem>(items, listener) {

    override fun onBindViewHolder(holder: ItemListAdapter.ItemViewHolder<MessageItem>, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(getItems()[position], getListener())
            is GroupViewHolder -> holder.bind(getItems()[position], getListener())
        }
    }

    // 1: header row, 0: group row
    override fun getItemViewType(position: Int): Int {
        // For example, an item whose header is set returns 1 and becomes a HeaderViewHolder.
        return if (getItems()[position].header != null) {
            1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemListAdapter.ItemViewHolder<MessageItem> {
        val holder: ItemListAdapter.ItemViewHolder<MessageItem>
        // Any type other than 1 gives a group row, so 0 and any unexpected value both inflate the
        // group layout.
        if (viewType != 1) {
            val binding = ItemMessageListGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = GroupViewHolder(binding)
        } else {
            val binding = ItemMessageListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = HeaderViewHolder(binding)
        }
        return holder
    }

    class GroupViewHolder(private val binding: ItemMessageListGroupBinding) : ItemListAdapter.ItemViewHolder<MessageItem>(binding.root) {

        override fun bind(messageItem: MessageItem, listener: ItemListAdapter.PositionClickListener?) {
            binding.setItem(messageItem)
            // A fresh listener is set on each bind, replacing the one from a recycled row, so a
            // click reports this holder's current position.
            binding.root.setOnClickListener(ItemViewClickListener(this, messageItem, listener))
            // Applies the binding at once so a recycled row shows the new item before it is
            // measured.
            binding.executePendingBindings()
        }
    }

    /**
     * This is an inner class so it can reach the adapter's viewModel. Its binding names the inner
     * layout "root", so the row is the binding's getRoot().
     */
    inner class HeaderViewHolder(private val binding: ItemMessageListHeaderBinding) : ItemListAdapter.ItemViewHolder<MessageItem>(binding.getRoot()) {

        override fun bind(t: MessageItem, listener: ItemListAdapter.PositionClickListener?) {
            // Only the adapter's view model is bound as the handler, and no click listener is set
            // on header rows.
            binding.setHandler(viewModel)
            binding.executePendingBindings()
        }

    }

}
