/*
 * Serializable wrapper for a nullable list of DeliverSetMealModel entries.
 */
package com.mitalix.biz_order.order.transaction.model

import java.io.Serializable

data class DeliverSetMealListModel(
    var deliverSetMealDItemList: List<DeliverSetMealModel>? = null,
): Serializable
