/*
 * Applied to each transaction row, this sets only the service type. Unlike TransferWayTypeReset,
 * it keeps the chosen delivery fields.
 */
package com.mitalix.biz_order.order.transaction.viewmodel

import com.mitalix.biz_order.order.transaction.model.TransactionVOModel

class TransferWayTypeUpdate(private val newTransServiceType: Int) : (TransactionVOModel) -> Unit {
    override fun invoke(it: TransactionVOModel) {
        it.transferWayVOModel?.transServiceType = newTransServiceType
    }
}
