/*
 * Applies a car fee response to the transaction rows. The buyer deposit row takes carTransfer and
 * the deliver performance row takes deliverPerformanceAmount. Each amount becomes both the display
 * text and the number, and the error color and flag that a failure update may have set are
 * cleared.
 */
package com.mitalix.biz_order.order.transaction.viewmodel

import com.mitalix.biz_order.order.transaction.model.CarFeeModel
import com.mitalix.biz_order.order.transaction.model.TransactionVOModel
import com.cylavik.cspsdk.network.base.BaseResponse

/**
 * 更新汽车费用结果
 */
internal class CarFeeUpdate(private val response: BaseResponse<CarFeeModel>): (TransactionVOModel) -> Unit {
    override fun invoke(transactionVOModel: TransactionVOModel) {
        if (transactionVOModel.normalModel?.code == ExpenseType.DEPOSIT_BUYER.code) {
            // When carTransfer is null the let block is skipped, and the row keeps what it showed
            // before, including an earlier error state.
            val amount = response.data.carTransfer?.toInt()
            amount?.let { number ->
                transactionVOModel.normalModel?.value = number.toString()
                transactionVOModel.normalModel?.valueNumber = number
                transactionVOModel.normalModel?.valueColorId = null
                transactionVOModel.normalModel?.valueIsError = false
            }

        } else if (transactionVOModel.normalModel?.code == ExpenseType.DELIVER_PERFORMANCE_AMOUNT.code) {
            // Follows the same path as the deposit branch but reads deliverPerformanceAmount, so a
            // null value again leaves the row unchanged.
            val amount = response.data.deliverPerformanceAmount?.toInt()
            amount?.let { number ->
                transactionVOModel.normalModel?.value = number.toString()
                transactionVOModel.normalModel?.valueNumber = number
                transactionVOModel.normalModel?.valueColorId = null
                transactionVOModel.normalModel?.valueIsError = false
            }
        }
    }
}
