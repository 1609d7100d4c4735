/*
 * Finishes the owning settings activity when the attached view is clicked.
 */
package com.cylavik.biz_message.setting

import android.view.View

class BackClickListener(private val activity: MessageSettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
