/*
 * Binds collected items into the shared car list adapter, putting each ObraVikViewHolder into the
 * current edit mode and wiring its selection to the view model. setItems replaces the whole list
 * but ignores null, so a null update leaves the old rows in place.
 */
package com.cylavik.biz_carlist.collection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cylavik.cspsdk.model.ObraVikModel
import com.cylavik.cspsdk.model.ListSourceModel
import app.obravik.list.CarListAdapter
import app.list.promo.ObraVikViewHolder

class CollectAdapter(val viewModel: CollectionViewModel) : CarListAdapter() {

    fun setItems(list: List<ListSourceModel.SourceItem>?) {
        list?.let {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ObraVikViewHolder) {
            holder.setSelectMode(editMode)
            // The callback captures position at bind time. The notifyDataSetChanged call in
            // setItems rebinds rows, so the captured positions follow a replaced list.
            holder.setSelectListener(CarItemCallback(this, position))
            val model = getItems()[position]
            // Items bound to this holder type must carry an ObraVikModel, or the cast throws.
            holder.bindModelFull(model.item as ObraVikModel, position, true, "collection", false, false)
            holder.binding.collectImageView.visibility = View.INVISIBLE
        } else {
            // Holders other than ObraVikViewHolder use the base adapter's binding.
            super.onBindViewHolder(holder, position)
        }
    }
}
