/*
 * Serializable fee summary: the service amount, the total logistics amount, a certainty note and a
 * list of LogisticsFeeInfo entries, all nullable.
 */
package com.mitalix.biz_order.order.transaction.model

import java.io.Serializable

data class SaleOrderFeeModel(

    /**
     * 交易服务费
     */
    var transServiceAmount: Int? = null,

    /**
     * 物流费总金额
     */
    var logisticsAmount: Int? = null,

    /**
     * 物流费确定性说明
     */
    var logisticsCertaintyContent: String? = null,

    /**
     * 物流费信息
     */
    var logisticsFeeInfo: List<LogisticsFeeInfo>? = null

) : Serializable
