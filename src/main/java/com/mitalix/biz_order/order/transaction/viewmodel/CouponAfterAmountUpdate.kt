/*
 * Applied to each transaction row, this writes finalAmount onto the coupon-after-amount row only,
 * as display text and as a number. For example, 1200 becomes "1200" and 1200.
 */
package com.mitalix.biz_order.order.transaction.viewmodel

import com.mitalix.biz_order.order.transaction.model.TransactionVOModel

/**
 * 优惠券抵扣后的金额变更
 */
class CouponAfterAmountUpdate(private val finalAmount: Int) : (TransactionVOModel) -> Unit {
    override fun invoke(it: TransactionVOModel) {
        if (it.normalModel?.code == ExpenseType.COUPON_AFTER_AMOUNT.code) {
            it.normalModel?.value = "${finalAmount}"
            it.normalModel?.valueNumber = finalAmount

        }
    }
}
