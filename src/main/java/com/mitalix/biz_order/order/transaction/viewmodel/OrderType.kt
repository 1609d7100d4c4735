package com.mitalix.biz_order.order.transaction.viewmodel

/**
 * 订单类型 (the trade info's orderType). A liquidation order (清算单) has no activity, coupon or
 * coupon-after rows.
 */
enum class OrderType(val code: Int) {
    NORMAL(1),
    LIQUIDATION(2)
}
