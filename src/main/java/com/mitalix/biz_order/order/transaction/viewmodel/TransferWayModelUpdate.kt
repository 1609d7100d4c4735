/*
 * Applied to each transaction row, this swaps in the new transfer-way model. Only rows that
 * already carry one are affected, and passing null removes it.
 */
package com.mitalix.biz_order.order.transaction.viewmodel

import com.mitalix.biz_order.order.transaction.model.TransactionVOModel
import com.mitalix.biz_order.order.transaction.model.TransferWayVOModel

class TransferWayModelUpdate(private val newTransferWayVOModel: TransferWayVOModel?) : (TransactionVOModel) -> Unit {
    override fun invoke(it: TransactionVOModel) {
        if (it.transferWayVOModel != null) {
            it.transferWayVOModel = newTransferWayVOModel
        }
    }
}
