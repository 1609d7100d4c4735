/*
 * Toggles its fixed adapter position in the view model on each selection. The model argument is
 * ignored.
 */
package com.cylavik.biz_carlist.collection

import com.cylavik.cspsdk.model.ObraVikModel
import app.obravik.list.CarListAdapter

class CarItemCallback(private val adapter: CollectAdapter, private val position: Int): CarListAdapter.CarSelectListener {
    override fun onCarSelected(model: ObraVikModel?) {
        adapter.viewModel.toggleItem(position)
    }
}
