/*
 * Applied to each transaction row, this clears the coupon row's value, number and colour. It holds
 * no state, so it is a single object.
 */
package com.mitalix.biz_order.order.transaction.viewmodel

import com.mitalix.biz_order.order.transaction.model.TransactionVOModel

/**
 * 优惠券信息的重置
 */
object CouponInfoReset : (TransactionVOModel) -> Unit {
    override fun invoke(it: TransactionVOModel) {
        if (it.normalModel?.code == ExpenseType.COUPON.code) {
            it.normalModel?.value = ""
            it.normalModel?.valueNumber = 0
            it.normalModel?.valueColorId = null

        }
    }
}
