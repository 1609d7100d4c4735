/*
 * Applied to each transaction row, this writes the discount onto the activity row only: a
 * favorablePrice of 500 shows as "-500" with valueNumber 500. A null activityModel gives "" and 0.
 */
package com.mitalix.biz_order.order.transaction.viewmodel

import com.mitalix.biz_order.order.transaction.model.ActivityModel
import com.mitalix.biz_order.order.transaction.model.TransactionVOModel

/**
 * 优惠活动的文案
 */
class ActivityInfoUpdate(private val activityModel: ActivityModel?) : (TransactionVOModel) -> Unit {
    override fun invoke(it: TransactionVOModel) {
        if (it.normalModel?.code == ExpenseType.ACTIVITY.code) {
            it.normalModel?.value = activityModel?.run { "-${this.favorablePrice}" } ?: ""
            it.normalModel?.valueNumber = activityModel?.favorablePrice ?: 0
        }
    }
}
