/*
 * Handles the receive-price request. A server error becomes a toast, and a successful Map result
 * has its entry under key copied into the view model's mReceivePrice. A non-map result, or a map
 * without key, leaves the value unchanged.
 */
package com.cylavik.liveshow.viewmodel

import com.cylavik.biz_common.utils.ToastUtil2
import com.cylavik.biz_common.view.RxHelper
import com.cylavik.biz_common.view.ServerException

class ReceivePriceCallback(private val key: String, private val model: LiveStreamViewModel) : RxHelper.RequestCallback<Any>() {
    override fun onError(e: ServerException) {
        ToastUtil2.show(e.message)
    }

    override fun onSuccess(data: Any?) {
        handleReceivePrice(data as? Map<String, String> ?: return)
    }

    fun handleReceivePrice(data: Map<String, String>) {
        if (data[key] != null) {
            model.mReceivePrice.value = data[key]
        }
    }
}
