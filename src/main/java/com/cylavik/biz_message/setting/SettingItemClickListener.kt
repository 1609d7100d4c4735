/*
 * Forwards a row click to the optional callback, using the holder's adapter position as read at
 * click time. If the callback is null, the click does nothing.
 */
package com.cylavik.biz_message.setting

import android.view.View
import com.cylavik.biz_message.ItemListAdapter
import com.cylavik.cspsdk.model.gson.SettingItemModel

internal class SettingItemClickListener(
        private val holder: SettingAdapter.SettingViewHolder,
        private val model: SettingItemModel,
        private val callback: ItemListAdapter.PositionClickListener?)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        callback?.onItemClick(holder.adapterPosition)
    }
}
