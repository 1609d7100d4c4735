/*
 * Lists the expense line items an order's transaction shows, from the vehicle price through fees
 * and discounts to the total, each with a code and a display label.
 */
package com.mitalix.biz_order.order.transaction.viewmodel

enum class ExpenseType(val code: String, val key: String) {

    TRANSACTION_PRICE("transactionPrice", "车款/成交价"), // 车款
    TRADE_SERVICE_FEE("tradeServiceFee", "服务费"), // 服务费
    ACTIVITY("activity", "优惠活动"), // 优惠
    COUPON("coupon", "优惠券"), // 优惠劵
    COUPON_AFTER_AMOUNT("couponAfterAmount", "优惠后服务费"), // 优惠后服务费
    DEPOSIT_BUYER("depositBuyer", "过户保证金"),
    LOGISTICS_AMOUNT("logisticsAmount", "物流费"),
    DELIVER_PERFORMANCE_AMOUNT("deliverPerformanceAmount", "履约服务费"), // 履约服务费
    TRANS_SERVICE_AMOUNT("transServiceAmount", "过户费"), // 过户费
    /**
     * TOTAL is the sum line; the other entries are its parts.
     */
    TOTAL("total", "总计") // 总计

}
