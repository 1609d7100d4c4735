/*
 * Binds each DetectPart to a row and opens that part's examination screen on tap. setData replaces
 * the adapter's own copy of the list. Each bind copies the part's completion flag, name and update
 * info into a new CarConditionHolder for the row's data binding. A tap records a click track and
 * passes the row's position on.
 */
package com.torsavex.wuxian.saas.business.carcondition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.wuxian.saas.R
import com.torsavex.wuxian.saas.base.BindingViewHolder
import com.torsavex.wuxian.saas.base.RouteManager
import com.torsavex.wuxian.saas.databinding.ExamineSaasCarconditionItemBinding
import com.torsavex.wuxian.saas.report.model.detect.DetectPart
import com.torsavex.wuxian.saas.track.MtiModel
import com.torsavex.wuxian.saas.track.PageKey
import com.torsavex.wuxian.saas.track.PageType
import com.torsavex.wuxian.saas.track.TrackReporter

class CarConditionAdapter : RecyclerView.Adapter<BindingViewHolder>() {
    /**
     * Owned copy of the parts; only setData changes its contents.
     */
    private val partList = ArrayList<DetectPart>()

    override fun getItemCount(): Int {
        return partList.size
    }

    fun setData(data: List<DetectPart>) {
        partList.clear()
        partList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val model = partList[position]
        // A new holder per bind copies the model's values, so later changes show only after a
        // rebind such as notifyDataSetChanged.
        val carConditionHolder = CarConditionHolder()
        carConditionHolder.finishedStatus.set(model.isCompleted)
        carConditionHolder.title.set(model.name)
        carConditionHolder.remark.set(model.updateInfo)

        val binding = holder.getBinding<ExamineSaasCarconditionItemBinding>()
        binding.holder = carConditionHolder
        binding.root.setOnClickListener {
            TrackReporter.commitClickTrack(PageType.CAR_CONDITION_LIST,PageKey.CAR_CONDITION_LIST.pageKey,MtiModel().setModule("list").setAction("item").putExtraParam("item_name",model.name))
            // The position captured at bind time is passed as the index of the part in this list's
            // order.
            RouteManager.getInstance().startCarExamineActivity(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.examine_saas_carcondition_item, parent, false)
        )
    }
}
