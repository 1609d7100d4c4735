/*
 * Writes a successful activity result into the transaction row whose normal model has the activity
 * code, taking the given display text and number and clearing any badge color.
 */
package com.mitalix.biz_order.order.transaction.viewmodel

import com.mitalix.biz_order.order.transaction.model.TransactionVOModel
import kotlin.jvm.internal.Ref

/**
 * 更新活动条目
 */
internal class ActivityInfoSuccessUpdate(private val activityDisplayValue: String,
                                         private val activityNumberValue: Ref.IntRef): (TransactionVOModel) -> Unit {
    override fun invoke(transactionVOModel: TransactionVOModel) {
        if(transactionVOModel.normalModel?.code == ExpenseType.ACTIVITY.code) {
            transactionVOModel.normalModel?.value = activityDisplayValue
            // The number is read from the shared IntRef each time invoke runs, so a change made to
            // it after construction shows up here.
            transactionVOModel.normalModel?.valueNumber = activityNumberValue.element
            transactionVOModel.normalModel?.valueColorId = null
        }
    }
}
