/*
 * Applies a sale order fee response to the transaction rows. The logistics row takes
 * logisticsAmount and the transaction service row takes transServiceAmount, each as text and
 * number, with the error color and flag cleared. A row holding a transfer way model takes the
 * first logistics fee entry. A null amount leaves its row as it was.
 */
package com.mitalix.biz_order.order.transaction.viewmodel

import com.mitalix.biz_order.order.transaction.model.SaleOrderFeeModel
import com.mitalix.biz_order.order.transaction.model.TransactionVOModel
import com.cylavik.cspsdk.network.base.BaseResponse

/**
 * 更新物流费、交易服务费结果或物流费信息
 */
internal class SaleOrderFeeUpdate(private val response: BaseResponse<SaleOrderFeeModel>) : (TransactionVOModel) -> Unit {
    override fun invoke(transactionVOModel: TransactionVOModel) {
        if (transactionVOModel.normalModel?.code == ExpenseType.LOGISTICS_AMOUNT.code) {
            val amount = response.data.logisticsAmount?.toInt()
            amount?.let { number ->
                transactionVOModel.normalModel?.value = number.toString()
                transactionVOModel.normalModel?.valueNumber = number
                transactionVOModel.normalModel?.valueColorId = null
                transactionVOModel.normalModel?.valueIsError = false
            }

        } else if (transactionVOModel.normalModel?.code == ExpenseType.TRANS_SERVICE_AMOUNT.code) {
            // Mirrors the logistics branch but reads transServiceAmount.
            val amount = response.data.transServiceAmount?.toInt()
            amount?.let { number ->
                transactionVOModel.normalModel?.value = number.toString()
                transactionVOModel.normalModel?.valueNumber = number
                transactionVOModel.normalModel?.valueColorId = null
                transactionVOModel.normalModel?.valueIsError = false
            }
        } else if (transactionVOModel.transferWayVOModel != null) {
            // A null or empty list, or a null first element, leaves the current logistics fee in
            // place; entries after the first are ignored.
            response.data.logisticsFeeInfo?.takeIf {
                it.isNotEmpty()
            }?.let { list ->

                list[0]?.let { info ->
                    transactionVOModel.transferWayVOModel?.logisticsFee = info
                }
            }


        }
    }
}
