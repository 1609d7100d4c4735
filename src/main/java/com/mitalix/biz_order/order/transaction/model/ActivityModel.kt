/*
 * One selectable activity with its discount fields, serializable so it can be passed between
 * Android components, and it maps its checked flag to a coupon icon.
 */
package com.mitalix.biz_order.order.transaction.model

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import com.cylavik.biz_order.R
import java.io.Serializable

data class ActivityModel(
    var activityId: String? = null,
    var activityName: String? = null,
    var activityDesc: String? = null,
    var favorablePrice: Int? = null,
    var favorablePriceDesc: String? = null,
    //选中状态
    var checked: Boolean? = null
) : Serializable {

    @SuppressLint("UseCompatLoadingForDrawables")
    fun imgDrawable(context:Context):Drawable{
        // Only an explicit true gives the selected icon; null and false both give the unselected
        // one.
        if (checked == true){
            return context.getDrawable(R.drawable.icon_coupon_selected)!!;
        }else{
            return context.getDrawable(R.drawable.icon_coupon_unselected)!!;
        }
    }

    //金额
    fun priceStr():String{
        // A null price comes out as the text "null".
        return "$favorablePrice";
    }
}
