/*
 * Finishes the given activity whenever the attached view is clicked.
 */
package com.cylavik.biz_message.primary

import android.view.View

class BackClickListener(private val activity: MessageListActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }

}
