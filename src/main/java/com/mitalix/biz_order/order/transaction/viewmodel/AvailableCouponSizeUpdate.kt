/*
 * Shows the available coupon count on the coupon row, using the total from the list model given at
 * construction; every other row is left alone.
 */
package com.mitalix.biz_order.order.transaction.viewmodel

import com.mitalix.biz_order.order.transaction.model.CouponListModel
import com.mitalix.biz_order.order.transaction.model.TransactionVOModel

/**
 * 更新优惠券条目的可用数量提示
 */
internal class AvailableCouponSizeUpdate(private val couponListModel: CouponListModel):  (TransactionVOModel) -> Unit {
    override fun invoke(transactionVOModel: TransactionVOModel) {
        if(transactionVOModel.normalModel?.code == ExpenseType.COUPON.code) {
            transactionVOModel.normalModel?.value = "${couponListModel.total}张可用"
            // The count goes into the text only: a total of 3 gives "3张可用" with valueNumber 0, and
            // the color is not touched.
            transactionVOModel.normalModel?.valueNumber = 0
        }
    }
}
