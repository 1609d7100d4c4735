/*
 * Maps each entry of the inherited sourceItems list to one of three row kinds by its type string,
 * builds the matching holder, and passes holder clicks on to listeners set from outside. Holders
 * call back through the adapter's own listener fields. So a listener set with
 * setItemClickListener2 or setChildItemClickListener after a holder was created still gets its
 * clicks, and while none is set, clicks are dropped.
 */
package com.cylavik.biz_common.recommend.adapter

import android.view.ViewGroup
import android.widget.AdapterView
import app.list.promo.FlowAdHolder
import app.list.promo.ObraVikHolder
import com.cylavik.biz_common.base.ViewHolder
import com.cylavik.biz_common.list.adapter.ListAdapter
import com.cylavik.cspsdk.model.ObraVikModel
import com.cylavik.cspsdk.model.ListSourceModel

class RecommendAdapter : ListAdapter() {
    private var itemClickListener2: AdapterView.OnItemClickListener? = null
    private var childItemClickListener: FlowAdHolder.OnFlowAdClickListener? = null

    /**
     * The type is matched ignoring case, so "Car" and "CAR" both give 202. Any other value gives
     * 300, which onCreateViewHolder turns into a plain ViewHolder that onBindViewHolder never
     * binds.
     */
    override fun getItemViewType(position: Int): Int {
        val type = sourceItems[position].type
        return when {
            // 列表流量广告
            "operation".equals(type, true) -> 201
            // 列表车源item
            "car".equals(type, true) -> 202
            // 兜底error
            else -> 300
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder = when (viewType) {
        202 -> ObraVikHolder.Factory().create(parent.context).also {
            // The wrapper reads itemClickListener2 when the click happens, not when the holder is
            // built, so the latest listener wins.
            it.setOnItemClickListener(AdapterView.OnItemClickListener { adapterView, view, position, id ->
                itemClickListener2?.onItemClick(adapterView, view, position, id)
            })
        }
        201 -> FlowAdHolder.Factory().create(parent.context).also { holder ->
            holder.setListener(object : FlowAdHolder.OnFlowAdClickListener {
                // The row position and the index inside the ad are passed through unchanged.
                override fun onAdClick(position: Int, subPosition: Int) {
                    childItemClickListener?.onAdClick(position, subPosition)
                }
            })
        }
        else -> ViewHolder.create(parent.context)
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ObraVikHolder -> {
                // The is-check guards the cast on the next line; if the payload is another model,
                // this row is not bound.
                if (sourceItems[position] != null && sourceItems[position].item is ObraVikModel) {
                    holder.bind(sourceItems[position].item as ObraVikModel, position, true, "recommend", true, false)
                }
            }
            is FlowAdHolder -> {
                // Same guard as above: a payload that is not a CarFlowAd leaves the holder
                // unbound.
                if (sourceItems[position] != null && sourceItems[position].item is ListSourceModel.CarFlowAd) {
                    holder.bind(sourceItems[position].item as ListSourceModel.CarFlowAd)
                }
            }
        }
    }

    fun setChildItemClickListener(childItemClickLister: FlowAdHolder.OnFlowAdClickListener) {
        childItemClickListener = childItemClickLister
    }

    fun setItemClickListener2(itemClickListener: AdapterView.OnItemClickListener) {
        itemClickListener2 = itemClickListener
    }
}
