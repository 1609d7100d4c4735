/*
 * Serializable holder of four nullable integer fee fields, each null when absent.
 */
package com.mitalix.biz_order.order.transaction.model

import java.io.Serializable

data class CarFeeModel(
    var transServiceType: Int? = null,
    var carTransfer: Int? = null,
    var deliverPerformanceAmount : Int? = null,
    var sellerDeposit:Int? = null,
): Serializable
