/*
 * Serializable entry of nullable fields: drop value and name, template number and name, package
 * name.
 */
package com.mitalix.biz_order.order.transaction.model

import java.io.Serializable

data class DeliverSetMealModel(
    var dropValue: Int? = null,
    var dropName: String? = null,
    var templateNumber:Int? = null,
    var templateName:String? = null,
    var packageName:String ? = null
):Serializable
