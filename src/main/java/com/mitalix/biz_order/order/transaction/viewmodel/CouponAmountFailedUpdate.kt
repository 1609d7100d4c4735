/*
 * Marks the coupon row as failed with the text "0", a zero number and the badge color, without
 * setting the error flag; other rows are untouched.
 */
package com.mitalix.biz_order.order.transaction.viewmodel

import com.mitalix.biz_order.order.transaction.model.TransactionVOModel
import com.cylavik.biz_order.R

/**
 * 更新优惠券条目的失败提示
 */
internal object CouponAmountFailedUpdate: (TransactionVOModel) -> Unit {
    override fun invoke(transactionVOModel: TransactionVOModel) {
        if(transactionVOModel.normalModel?.code == ExpenseType.COUPON.code) {
            transactionVOModel.normalModel?.value = "0"
            transactionVOModel.normalModel?.valueNumber = 0
            transactionVOModel.normalModel?.valueColorId = R.color.biz_common_badge
        }
    }
}
