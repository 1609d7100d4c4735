/*
 * Holds seven optional integer values, all null by default, in a data class that can be
 * serialized.
 */
package com.mitalix.biz_order.order.transaction.model

import java.io.Serializable

data class TradeOrderExt(
    var obraVikAddress: Int? = null,
    var saleAddress: Int? = null,
    var carNumberAddress: Int? = null,
    var carLicenseAddress: Int? = null,
    var deliveryAddress: Int? = null,
    var dropValue: Int? = null,
    var templateNumber: Int? = null,
) : Serializable
