/*
 * Marks the activity row as failed: only a row whose normal model has the activity code gets its
 * text set to "0", its number to zero and the badge color.
 */
package com.mitalix.biz_order.order.transaction.viewmodel

import com.mitalix.biz_order.order.transaction.model.TransactionVOModel
import com.cylavik.biz_order.R

/**
 * 更新活动条目的失败提示
 */
internal object ActivityInfoFailUpdate: (TransactionVOModel) -> Unit {
    override fun invoke(transactionVOModel: TransactionVOModel) {
        if(transactionVOModel.normalModel?.code == ExpenseType.ACTIVITY.code) {
            transactionVOModel.normalModel?.value = "0"
            transactionVOModel.normalModel?.valueNumber = 0
            transactionVOModel.normalModel?.valueColorId = R.color.biz_common_badge
        }
    }
}
