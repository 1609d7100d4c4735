/*
 * Turns a clicked row position into a toggleItem call on the activity's view model, and passes
 * along the base context.
 */
package com.cylavik.biz_message.setting

import com.cylavik.biz_message.ItemListAdapter

class SettingItemClickHandler(private val activity: MessageSettingActivity) : ItemListAdapter.PositionClickListener {
    override fun onItemClick(position: Int) {
        activity.messageViewModel.toggleItem(position, activity.baseContext)
    }
}
