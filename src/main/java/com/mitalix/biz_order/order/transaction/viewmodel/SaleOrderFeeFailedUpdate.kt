/*
 * Puts a sale order fee failure onto the transaction rows. The logistics and transaction service
 * rows get the retry error text, a zero number, the badge color and the error flag. The total row
 * shows a dash, and a row that holds a transfer way model loses its logistics fee.
 */
package com.mitalix.biz_order.order.transaction.viewmodel

import com.mitalix.biz_order.order.transaction.model.TransactionVOModel
import com.cylavik.biz_order.R

/**
 * 更新物流费、交易服务费的错误信息提示
 */
internal object SaleOrderFeeFailedUpdate: (TransactionVOModel) -> Unit {
    override fun invoke(transactionVOModel: TransactionVOModel) {
        if(transactionVOModel.normalModel?.code == ExpenseType.LOGISTICS_AMOUNT.code
            || transactionVOModel.normalModel?.code == ExpenseType.TRANS_SERVICE_AMOUNT.code) {
            transactionVOModel.normalModel?.value = "接口错误，请点击重试"
            transactionVOModel.normalModel?.valueNumber = 0
            transactionVOModel.normalModel?.valueColorId = R.color.biz_common_badge
            transactionVOModel.normalModel?.valueIsError = true
        } else if (transactionVOModel.normalModel?.code == ExpenseType.TOTAL.code) {
            transactionVOModel.normalModel?.value = "-"
            transactionVOModel.normalModel?.valueNumber = 0
        } else if (transactionVOModel.transferWayVOModel != null) {
            transactionVOModel.transferWayVOModel?.logisticsFee = null
        }
    }
}
