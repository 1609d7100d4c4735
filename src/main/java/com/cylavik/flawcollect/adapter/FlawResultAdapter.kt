/*
 * Shows a list of FlawResultItemConfig names in a RecyclerView and tracks one selected item by its
 * id. Assigning dataList redraws every row, and each bound row marks itself selected when its item
 * id equals selectId. Tapping a row's name, unless mode is 1, passes the item to callback, stores
 * its id in selectId and redraws all rows so the old highlight clears and the new one shows.
 */
package com.cylavik.flawcollect.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cylavik.flawcollect.model.FlawResultItemConfig
import com.cylavik.flawcollect_core.R
import com.tencent.matrix.trace.core.AppMethodBeat

class FlawResultAdapter(
        val mode: Int,
        callback: (FlawResultItemConfig) -> Unit) :
        RecyclerView.Adapter<FlawResultAdapter.ViewHolder>() {
    /**
     * Every assignment, null included, triggers a full rebind; changing the list in place does
     * not, so callers replace the list to refresh rows.
     */
    var dataList: MutableList<FlawResultItemConfig>? = null
        set(value) {
            AppMethodBeat.i(149767)
            field = value
            notifyDataSetChanged()
            AppMethodBeat.o(149767)
        }

    var callback: (FlawResultItemConfig) -> Unit = callback
        set(value) {
            AppMethodBeat.i(149794)
            field = value
            AppMethodBeat.o(149794)
        }

    //记录当前选中项的 id
    var selectId = -1

    override fun getItemCount(): Int {
        AppMethodBeat.i(149791)
        // A null list counts as zero rows, which is why onBindViewHolder can use dataList!!
        // without a null check.
        val i = dataList?.size?:0
        AppMethodBeat.o(149791)
        return i
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        AppMethodBeat.i(149785)
        val item = dataList!![position]
        holder.tvName.text = item.name

        // Selection is matched by id, not position, so it follows the item when the list is
        // reordered; the default -1 matches no row unless an item has id -1.
        holder.itemView.isSelected = item.id == selectId

        holder.tvName.setOnClickListener {
            AppMethodBeat.i(149752)
            if (1 == mode) {
                //mode 为 1 时不响应点击
                AppMethodBeat.o(149752)
                return@setOnClickListener
            }
            // callback runs before selectId changes, so inside it selectId still holds the
            // previous choice.
            callback(item)
            selectId = item.id
            // The previously selected row's position is not stored, so the whole list is redrawn
            // to clear its highlight.
            notifyDataSetChanged()
            AppMethodBeat.o(149752)
        }
        AppMethodBeat.o(149785)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        AppMethodBeat.i(149776)
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.flaw_layout_flaw_result_item, parent, false)
        val viewHolder = ViewHolder(view)
        AppMethodBeat.o(149776)
        return viewHolder
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView

        init {
            AppMethodBeat.i(149740)
            tvName = itemView.findViewById<TextView>(R.id.tv_name) as TextView
            AppMethodBeat.o(149740)
        }
    }


}
