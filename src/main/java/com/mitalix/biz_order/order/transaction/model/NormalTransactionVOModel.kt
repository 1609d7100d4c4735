/*
 * Holds one detail-page row's text, number, style and tracking fields. The type and title pick a
 * title row, a bottom total row or a keyed content row, and the color helpers resolve the stored
 * color resource ids through a Context.
 */
package com.mitalix.biz_order.order.transaction.model

import android.content.Context
import com.cylavik.biz_order.R
import java.io.Serializable

data class NormalTransactionVOModel(

        /**
         * 详情页优惠项目，默认展示title
         */
        val title: String? = null,

        /**
         * 详情页优惠项目, 默认展示key
         */
        val key: String? = null,

        /**
         * 详情页优惠金额，默认展示value
         */
        var value: String? = null,

        /**
         * 详情页优惠金额颜色色值
         */
        var valueColorId: Int? = null,

        /**
         * 详情页优惠项目是否加粗
         */
        val keyBold: Boolean = false,

        /**
         * 详情页优惠金额是否加粗
         */
        val valueBold: Boolean = false,

        /**
         * 详情页key颜色
         */
        val keyColorId: Int? = null,

        /**
         * 金额值前是否展示箭头icon
         */
        val showValueArrow: Boolean = false,

    /**
     * 详情页优惠金额，展示真实数字
     */
    var valueNumber: Int? = null,

    /**
     * 详情页信息展示是否错误
     */
    var valueIsError: Boolean = false,

    /**
     * 信息展示类型,0 -> 标题行；1 -> 内容行（默认）；2-> 详情页底部
     */
    val type: Int = 1,

    /**
     * 用于埋点的code
     */
    val code: String? = null,

    val isFormulaStart: Boolean = false,

    val isFormulaEnd: Boolean = false

        ) : Serializable {

    /**
     * 金额值颜色，未设置或不大于0时用默认色
     */
    fun valueColorResId(context: Context): Int {
        // Ids above zero are used as color resources, while null, 0 or negative ids fall back to
        // grey0. The result is the resolved color value, not the id.
        return context.resources.getColor(valueColorId?.let { if (it > 0) it else R.color.biz_common_grey0 }
                ?: R.color.biz_common_grey0)
    }

    /**
     * 信息显示颜色，未设置或不大于0时用默认色
     */
    fun keyColorResId(context: Context): Int {
        // Same rule for the key color, with grey1 as the fallback.
        return context.resources.getColor(keyColorId?.let { if (it > 0) it else R.color.biz_common_grey1 }
                ?: R.color.biz_common_grey1)
    }

    /**
     * 详情页优惠项是否加粗
     */
    fun keyTextStyle() = if (keyBold) "bold" else ""

    /**
     * 金额值是否加粗
     */
    fun valueTextStyle() = if (valueBold) "bold" else ""

    /**
     *  是否展示具体的item
     */
    fun showContent() = !showTitle() && !showTotal() && key?.isNotBlank() == true

    /**
     * 是否显示title
     */
    fun showTitle(): Boolean {
        // Needs a non-empty title and type 0. A type 0 row with a null or empty title is not a
        // title row, so showContent shows it when the key is non-blank.
        return if (!title.isNullOrEmpty() && type == 0) {
            // 标题行
            true
        } else {
            false
        }
    }

    /**
     * 是否显示总量
     */
    fun showTotal(): Boolean {
        // Likewise, a type 2 row without a title falls through to showContent.
        return if (!title.isNullOrEmpty() && type == 2) {
            // 底部信息行
            true
        } else {
            false
        }
    }

}
