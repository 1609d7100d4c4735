/*
 * Applied to each transaction row, this switches the transfer service type. The logistics row and
 * the transfer-service row are the only rows whose amounts are zeroed. Every other row gets the
 * new type, and its chosen drop, licence, delivery, template and fee fields are cleared.
 */
package com.mitalix.biz_order.order.transaction.viewmodel

import com.mitalix.biz_order.order.transaction.model.TransactionVOModel

class TransferWayTypeReset(private val newTransServiceType: Int) : (TransactionVOModel) -> Unit {
    override fun invoke(it: TransactionVOModel) {
        // 物流费与转移服务费项清零金额，其余项重置转移方式信息
        if (it.normalModel?.code == ExpenseType.LOGISTICS_AMOUNT.code) {
        } else if (it.normalModel?.code == ExpenseType.TRANS_SERVICE_AMOUNT.code) {
        } else {
            // The null-safe calls mean a row without a transfer-way model is left unchanged. The
            // return below keeps this row's amount from being zeroed.
            it.transferWayVOModel?.transServiceType = newTransServiceType
            it.transferWayVOModel?.dropValue = null
            it.transferWayVOModel?.carLicenseId = null
            it.transferWayVOModel?.carLicenseByCity = null
            it.transferWayVOModel?.deliveryId = null
            it.transferWayVOModel?.deliveryByCity = null
            it.transferWayVOModel?.templateNumber = null
            it.transferWayVOModel?.logisticsFee = null
            return
        }
        // This point is reached only through the two empty branches above, so only the logistics
        // and transfer-service rows end with 0.
        it.normalModel?.value = "0"
        it.normalModel?.valueNumber = 0
    }
}
