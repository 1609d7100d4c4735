/*
 * Sets the adapter's edit mode to match the observed flag.
 */
package com.cylavik.biz_carlist.collection

import androidx.lifecycle.Observer

class ProgressObserver(private val activity: CollectListActivity): Observer<Boolean> {
    override fun onChanged(isShow: Boolean) {
        activity.collectAdapter.setEditMode(isShow)
    }
}
