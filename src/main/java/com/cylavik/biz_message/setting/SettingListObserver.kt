/*
 * Hands each list that the view model publishes to the activity's adapter, which replaces the rows
 * shown.
 */
package com.cylavik.biz_message.setting

import androidx.lifecycle.Observer
import com.cylavik.cspsdk.model.gson.SettingItemModel

class SettingListObserver constructor(private val activity: MessageSettingActivity) : Observer<List<SettingItemModel>> {
    override fun onChanged(t: List<SettingItemModel>) {
        activity.messageAdapter.setItems(t)
    }
}
