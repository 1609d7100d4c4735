package com.mitalix.biz_order.order.transaction.viewmodel

/**
 * 交易信息提交结果: code 0 is success, anything else carries the message to show.
 */
interface SubmitResultListener {
    fun onResult(code: Int, msg: String)
}
