/*
 * Serializable holder of one nullable coupon discount amount, default null.
 */
package com.mitalix.biz_order.order.transaction.model

import java.io.Serializable

data class CouponAmountModel(
    var serFeeDiscByCoupon : Int? = null,//现金兑换金额
):Serializable
