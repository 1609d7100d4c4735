/*
 * Shows a group's messages using one of three row layouts, chosen from each message body's type,
 * and binds each item through data binding. getItemViewType maps the body type to a view type, and
 * onCreateViewHolder inflates the matching binding and holder. onBindViewHolder then dispatches on
 * the holder class, so each holder sets its item and attaches a click listener that reports the
 * row position to the listener held by ItemListAdapter.
 */
package com.cylavik.biz_message.secondary

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cylavik.biz_message.ItemListAdapter
import com.cylavik.biz_message.binding.CarMessageLayoutBinding
import com.cylavik.biz_message.binding.ItemMessageSecondaryBannerBinding
import com.cylavik.biz_message.binding.TextMessageLayoutBinding
import com.cylavik.cspsdk.model.entity.MessageEntity

class MessageSecondaryAdapter(items: List<MessageEntity.MessageItem>, listener: ItemListAdapter.PositionClickListener?) : ItemListAdapter<MessageEntity.MessageItem>(items, listener) {
    /**
     * Body type 2 is a car card, 3 a banner and 1 plain text; any other value, such as 5, is
     * returned unchanged and handled by the else branch of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        // Messages without a body fall back to the plain text layout
        return getItems()[position].messageBody?.type ?: 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemListAdapter.ItemViewHolder<MessageEntity.MessageItem> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            2 -> {
                val carMessageLayoutBinding = CarMessageLayoutBinding.inflate(layoutInflater, parent, false)
                CarViewHolder(carMessageLayoutBinding)
            }
            3 -> {
                val bannerMsgBinding = ItemMessageSecondaryBannerBinding.inflate(layoutInflater, parent, false)
                BannerViewHolder(bannerMsgBinding)
            }
            1 -> {
                val messageLayoutBinding = TextMessageLayoutBinding.inflate(layoutInflater, parent, false)
                TextViewHolder(messageLayoutBinding)
            }
            else -> {
                val messageLayoutBinding = TextMessageLayoutBinding.inflate(layoutInflater, parent, false)
                return TextViewHolder(messageLayoutBinding)
            }
        }
    }

    /**
     * The three holder classes checked here are the only ones onCreateViewHolder creates, so one
     * of the first three branches always matches.
     */
    override fun onBindViewHolder(holder: ItemListAdapter.ItemViewHolder<MessageEntity.MessageItem>, position: Int) {
        when (holder) {
            is TextViewHolder -> {
                holder.bind(getItems()[position], getListener())
            }
            is CarViewHolder -> {
                holder.bind(getItems()[position], getListener())
            }
            is BannerViewHolder -> {
                holder.bind(getItems()[position], getListener())
            }
            else -> {
                (holder as TextViewHolder).bind(getItems()[position], getListener())
            }
        }
    }

    class TextViewHolder(private val binding: TextMessageLayoutBinding) : ItemListAdapter.ItemViewHolder<MessageEntity.MessageItem>(binding.root) {
        override fun bind(item: MessageEntity.MessageItem, listener: ItemListAdapter.PositionClickListener?) {
            binding.setMessageItem(item)
            binding.cardContentLayout.setOnClickListener(TextClickListener(this, item, listener))
            // Applies the bound item at once rather than on the next frame, so the row is measured
            // with the new message instead of the one it showed before recycling.
            binding.executePendingBindings()
        }
    }

    class CarViewHolder(private val binding: CarMessageLayoutBinding) : ItemListAdapter.ItemViewHolder<MessageEntity.MessageItem>(binding.root) {
        override fun bind(item: MessageEntity.MessageItem, listener: ItemListAdapter.PositionClickListener?) {
            binding.setMessageItem(item)
            binding.cardContentLayout.setOnClickListener(CarClickListener(this, item, listener))
            binding.executePendingBindings()
        }
    }

    class BannerViewHolder(private val binding: ItemMessageSecondaryBannerBinding) : ItemListAdapter.ItemViewHolder<MessageEntity.MessageItem>(binding.root) {
        override fun bind(item: MessageEntity.MessageItem, listener: ItemListAdapter.PositionClickListener?) {
            binding.setItem(item)
            // Banner rows take clicks on the whole root view, while text and car rows take them
            // only on the card content layout.
            binding.root.setOnClickListener(ItemClickListener(this, item, listener))
            binding.executePendingBindings()
        }
    }
}
