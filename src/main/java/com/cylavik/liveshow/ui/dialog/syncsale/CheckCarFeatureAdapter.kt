/*
 * Builds and shows a short list of feature tags from a sync-sale model, and sends tag clicks to a
 * feature-click listener. Callers set the listener and then call setSaleModel. setSaleModel clears
 * the adapter's list and rebuilds it from the fixed title arrays, leaving out tags the model does
 * not support. convert binds each tag row and chooses the listener callback from the row's title.
 * Each method wraps its body in AppMethodBeat.i/o trace calls with a matching id, including on
 * early returns.
 */
package com.cylavik.liveshow.ui.dialog.syncsale

import android.content.Context
import android.graphics.Color
import android.text.TextUtils

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding

import com.cylavik.biz_liveshow.R
import com.cylavik.biz_liveshow.databinding.ItemBuyerOperateBinding
import com.cylavik.liveshow.base.recyclerview.SingleTypeAdapter
import com.cylavik.liveshow.base.recyclerview.ViewHolder
import com.cylavik.liveshow.model.FeatureItemBean
import com.cylavik.liveshow.model.SyncSaleModel
import com.tencent.matrix.trace.core.AppMethodBeat

class CheckCarFeatureAdapter(
    context: Context
) : SingleTypeAdapter<Any>(context, R.layout.item_buyer_operate) {

    /**
     * Null until setOnFeatureClick is called, so clicks made before then are ignored by the safe
     * calls in convert.
     */
    private var onFeatureClick: FeatureItemAdapter.OnFeatureClickListener? = null

    var context: Context = context
        set(value) {
            AppMethodBeat.i(44453)
            field = value
            AppMethodBeat.o(44453)
        }

    // 选中的背景装显示的字
    val okTitles = arrayOf("购车计算", "客户记录", "发优惠券")

    // 未选中时的背景装显示的字
    val normalTitles = arrayOf("购车计算", "客户记录", "发优惠券")

    private val checkedColor = Color.parseColor("#05AD78")
    private val unCheckedColor = Color.parseColor("#303741")

    private var saleModel: SyncSaleModel? = null
    init {
        AppMethodBeat.i(44451)
        AppMethodBeat.o(44451)
    }

    /**
     * 设置子item被点击的事件
     * */
    fun setOnFeatureClick(featureClick: FeatureItemAdapter.OnFeatureClickListener) {
        AppMethodBeat.i(44456)
        this.onFeatureClick = featureClick
        AppMethodBeat.o(44456)
    }

    /**
     * 设置用于标签展示的数据
     * */
    fun setSaleModel(model: SyncSaleModel) {
        AppMethodBeat.i(44457)
        this.saleModel = model
        mDatas.clear()
        buildData()
        AppMethodBeat.o(44457)
    }

    /**
     * 组装最终的数据给adapter用做展示
     * */
    private fun buildData() {
        AppMethodBeat.i(44462)
        if (saleModel == null) {
            AppMethodBeat.o(44462)
            return
        }
        okTitles.size.let { i ->
            for (index in 0 until i) {
                // Index 0 is kept only when showCounter equals 1, and index 2 only when
                // userCouponSendUrl is neither null nor empty. For example, showCounter 0 with an
                // empty URL leaves only the index 1 tag.
                if ((saleModel?.showCounter != 1 && index == 0) ||
                    (TextUtils.isEmpty(saleModel?.userCouponSendUrl) && index == 2)
                ) {
                    continue
                }
                val featureItemBean = FeatureItemBean()
                featureItemBean.normalTitle = normalTitles[index]
                featureItemBean.okTitle = okTitles[index]
                // Only the index 0 tag is marked checked, so if index 0 is skipped, no tag is
                // checked.
                featureItemBean.isChecked = index == 0
                mDatas.add(featureItemBean)
            }
        }
        // Notifies a range from position 0 that covers the rebuilt list's size.
        notifyItemRangeChanged(0, mDatas.size)
        AppMethodBeat.o(44462)
    }

    override fun convert(holder: ViewHolder?, t: Any?, position: Int) {
        AppMethodBeat.i(44472)
        // Casts the untyped item to FeatureItemBean and hands it to the typed overload below.
        convert(holder, t as FeatureItemBean?, position)
        AppMethodBeat.o(44472)
    }

    fun convert(holder: ViewHolder?, bean: FeatureItemBean?, position: Int) {
        AppMethodBeat.i(44465)
        // Leaves the row unbound when the holder, bean, binding or sale model is missing, for
        // example when rows are bound before setSaleModel.
        if ((holder == null || bean == null) ||
            holder.binding == null ||
            null == saleModel) {
            AppMethodBeat.o(44465)
            return
        }
        val binding: ViewDataBinding? = holder.binding
        val buyerOperateBinding = binding as ItemBuyerOperateBinding?
        buyerOperateBinding?.let {
            val drawable = AppCompatResources.getDrawable(mContext, R.drawable.bg_feature_tag_unselected)
            it.flContainer.background = drawable
            it.tvTitle.setTextColor(unCheckedColor)
            it.tvTitle.text = bean.okTitle
            it.root.setOnClickListener {
                // Picks the callback by comparing titles rather than positions, because skipped
                // tags shift the positions. With index 0 skipped, position 0 holds the index 1
                // title and still calls onCustomerRecord.
                if (bean.okTitle == okTitles[0]) {
                    onFeatureClick?.onCheckoutCalc()
                } else if (bean.okTitle == okTitles[2]) {
                    onFeatureClick?.onSendCoupon()
                } else if (bean.okTitle == okTitles[1]) {
                    onFeatureClick?.onCustomerRecord()
                }
            }
            // Applies the pending binding changes right away, so the row shows the new text and
            // color in this bind pass.
            it.executePendingBindings()
        }
        AppMethodBeat.o(44465)
    }
}
