/*
 * RecyclerView adapter over CarListAdapter that the edit screen fills with setItems and toggles
 * with setEditMode, forwarding item checks to the view model.
 */
package com.cylavik.biz_carlist.editable

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.obravik.list.CarListAdapter
import app.obravik.list.CarListAdapter.CarSelectListener
import app.list.promo.ObraVikViewHolder
import com.cylavik.cspsdk.model.ObraVikModel
import com.cylavik.cspsdk.model.ListSourceModel

class EditableListAdapter(var viewModel: EditableListViewModel) : CarListAdapter() {

    lateinit var configItemView: (ObraVikViewHolder, ObraVikModel) -> Unit

    fun setItems(list: List<ListSourceModel.SourceItem>?) {
        // A null list leaves the current items shown; otherwise the contents are replaced and
        // everything is redrawn.
        if (list != null) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ObraVikViewHolder) {
            val sourceModel =  (getItems()[position] as ListSourceModel.SourceItem).item as ObraVikModel
            // Each bind reports the position captured at bind time; the collect icon is hidden,
            // and the subclass hook runs last so its changes win.
            holder.setSelectListener(object : CarSelectListener {
                override fun onCarSelected(sourceModel: ObraVikModel?) {
                    viewModel.onItemCheckChanged(position)
                }

            })
            holder.setSelectMode(editMode)
            holder.bindModelFull(sourceModel, position, true, viewModel.editPageName, false, false)
            holder.binding.collectImageView.visibility = View.INVISIBLE
            configItemView(holder, sourceModel)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }


}
