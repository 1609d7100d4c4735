/*
 * Builds list rows from the SettingListItemBinding layout for SettingItemModel entries. Each row
 * binds its model and reports clicks by adapter position to the PositionClickListener given to the
 * constructor.
 */
package com.cylavik.biz_message.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cylavik.biz_message.ItemListAdapter
import com.cylavik.biz_message.binding.SettingListItemBinding
import com.cylavik.cspsdk.model.gson.SettingItemModel

class SettingAdapter constructor(items: List<SettingItemModel>, clickListener: ItemListAdapter.PositionClickListener?)
    : ItemListAdapter<SettingItemModel>(items, clickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        val binding = SettingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingViewHolder(binding)
    }

    class SettingViewHolder(private val binding: SettingListItemBinding) : ItemListAdapter.ItemViewHolder<SettingItemModel>(binding.root) {
        override fun bind(settingItem: SettingItemModel, listener: ItemListAdapter.PositionClickListener?) {
            binding.setSettingItem(settingItem)
            // A new listener is set on every bind, so a recycled row reports its current model and
            // position.
            binding.root.setOnClickListener(SettingItemClickListener(this@SettingViewHolder, settingItem, listener))
            // Applies the pending binding at once, so the row shows the new model before it is
            // drawn.
            binding.executePendingBindings()
        }
    }
}
