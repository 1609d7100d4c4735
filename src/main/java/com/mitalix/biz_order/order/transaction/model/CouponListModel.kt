/*
 * Serializable holder of a nullable count of usable coupons.
 */
package com.mitalix.biz_order.order.transaction.model

import java.io.Serializable

data class CouponListModel(
    var total : Int? = null,//可用优惠券张数
):Serializable
