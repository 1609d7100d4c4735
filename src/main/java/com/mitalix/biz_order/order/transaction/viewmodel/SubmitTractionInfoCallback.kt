/*
 * Relays the result of the submit request to a SubmitResultListener and logs each outcome. A
 * failure passes on the server code and message, and a success passes code 0 with a fixed success
 * text.
 */
package com.mitalix.biz_order.order.transaction.viewmodel

import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback
import com.syvetec.android.log.CspLog

class SubmitTractionInfoCallback internal constructor(private val submitResultListener: SubmitResultListener): ResponseCallback<BaseResponse<String>>() {
    override fun onFail(code: Int, msg: String?) {
        CspLog.d("[Trans-Info]", "submitTractionInfo fail code:$code, msg:${msg?:"-"}")
        // A null msg reaches the listener as the text "null", while the log line above shows "-".
        submitResultListener.onResult(code, "$msg")
    }

    override fun onSuccess(response: BaseResponse<String>) {
        CspLog.d("[Trans-Info]", "submitTractionInfo success data:${response.data}")
        submitResultListener.onResult(0, "提交成功")
    }

}
