/*
 * Finishes the given activity on every click.
 */
package com.cylavik.biz_carlist.collection

import android.view.View

class CloseClickListener(private val activity: CollectListActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
