/*
 * Shows a list of strings as grid items and sends taps to two listeners. setData replaces the
 * whole list and redraws it. Every item's root view reports to clickListener. The text view of the
 * last item alone reports to clearListener.
 */
package com.torsavex.wuxian.saas.form.quj

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torsavex.wuxian.saas.databinding.ExamineSaasQujGridItemBinding

/**
 * 弹框中的漆膜仪数据展示
 * 点击最后一项时清空数据
 */
class PointGridAdapter(
    var clickListener: OnPointClickListener,
    var clearListener: OnClearQujDataListener
): RecyclerView.Adapter<PointViewHolder>() {

    /**
     * Owned by the adapter. It is only replaced through setData, so getItemCount and
     * onBindViewHolder always see the same list.
     */
    private var pointDataList = ArrayList<String>()

    override fun getItemCount(): Int {
        return pointDataList.size
    }

    /**
     * Clears the list before copying, so an empty input empties the grid. A full redraw follows,
     * because every position may have changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(pointList: List<String>){
        pointDataList.clear()
        if (pointList.isNotEmpty()){
            pointDataList.addAll(pointList)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        val uiData = pointDataList[position]
        holder.binding.qujGridItemTv.text = uiData
        holder.binding.qujGridItemTv.setOnClickListener {
            // The position is read when the tap happens, not when the item is bound, so it stays
            // right after the list changes. For example, with 5 items only position 4 triggers the
            // clear, and taps on the other items' text do nothing.
            if (holder.bindingAdapterPosition == pointDataList.size - 1){
                clearListener.onClearClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder {
        val viewHolder = PointViewHolder(
                        ExamineSaasQujGridItemBinding.inflate(LayoutInflater.from(parent.context),
                                                              parent, false))
        // Set once when the holder is created, not on every bind, so it calls onPointClick the
        // same way for every position.
        viewHolder.binding.root.setOnClickListener {
            clickListener.onPointClick()
        }
        return viewHolder
    }
}
