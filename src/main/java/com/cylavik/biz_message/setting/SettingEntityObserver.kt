/*
 * Pushes each SettingEntity that the view model publishes into the activity's binding as its
 * setting variable.
 */
package com.cylavik.biz_message.setting

import androidx.lifecycle.Observer
import com.cylavik.cspsdk.model.entity.MessageEntity.SettingEntity

class SettingEntityObserver constructor(private val activity: MessageSettingActivity) : Observer<SettingEntity> {
    override fun onChanged(t: SettingEntity) {
        activity.viewDataBinding.setSetting(t)
    }
}
