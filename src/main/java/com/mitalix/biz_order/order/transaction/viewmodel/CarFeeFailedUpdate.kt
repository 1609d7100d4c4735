/*
 * Puts a car fee failure onto the transaction rows. The buyer deposit and deliver performance rows
 * get the retry error text, a zero number, the badge color and the error flag. The total row shows
 * a dash with zero, and any other row is unchanged.
 */
package com.mitalix.biz_order.order.transaction.viewmodel

import com.mitalix.biz_order.order.transaction.model.TransactionVOModel
import com.cylavik.biz_order.R

/**
 * 更新费用条目的错误信息提示
 */
internal object CarFeeFailedUpdate: (TransactionVOModel) -> Unit {
    override fun invoke(transactionVOModel: TransactionVOModel) {
        if(transactionVOModel.normalModel?.code == ExpenseType.DEPOSIT_BUYER.code
            || transactionVOModel.normalModel?.code == ExpenseType.DELIVER_PERFORMANCE_AMOUNT.code) {
            transactionVOModel.normalModel?.value = "接口错误，请点击重试"
            transactionVOModel.normalModel?.valueNumber = 0
            transactionVOModel.normalModel?.valueColorId = R.color.biz_common_badge
            transactionVOModel.normalModel?.valueIsError = true
        } else if (transactionVOModel.normalModel?.code == ExpenseType.TOTAL.code) {
            transactionVOModel.normalModel?.value = "-"
            transactionVOModel.normalModel?.valueNumber = 0
        }
    }
}
