/*
 * Wraps a nullable list of activity entries, defaulting to null.
 */
package com.mitalix.biz_order.order.transaction.model

data class ActivityListModel(
    var activityList: List<ActivityModel>? = null,
)
