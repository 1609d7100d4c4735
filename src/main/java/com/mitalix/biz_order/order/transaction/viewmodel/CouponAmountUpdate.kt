/*
 * Fills the coupon row with the discount from a coupon amount response and clears any badge color
 * left by a failure.
 */
package com.mitalix.biz_order.order.transaction.viewmodel

import com.mitalix.biz_order.order.transaction.model.CouponAmountModel
import com.mitalix.biz_order.order.transaction.model.TransactionVOModel
import com.cylavik.cspsdk.network.base.BaseResponse

/**
 * 更新优惠券条目
 */
internal class CouponAmountUpdate(private val response: BaseResponse<CouponAmountModel>): (TransactionVOModel) -> Unit {
    override fun invoke(transactionVOModel: TransactionVOModel) {
        if (transactionVOModel.normalModel?.code == ExpenseType.COUPON.code) {
            // The sign is only in the text: serFeeDiscByCoupon 30 gives the text "-30" while
            // valueNumber stays 30.
            transactionVOModel.normalModel?.value = "-"+response.data.serFeeDiscByCoupon
            transactionVOModel.normalModel?.valueNumber = response.data.serFeeDiscByCoupon
            transactionVOModel.normalModel?.valueColorId = null
        }
    }
}
