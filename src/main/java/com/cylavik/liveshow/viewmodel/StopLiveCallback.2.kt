package com.cylavik.liveshow.viewmodel

import com.cylavik.biz_common.view.RxHelper
import com.cylavik.biz_common.view.ServerException
import com.cylavik.liveshow.trtc.LiveCallback

class StopLiveCallback(private val callback: LiveCallback?) :
    RxHelper.RequestCallback<Any>() {
    override fun onSuccess(t: Any) {
        callback?.onSuccess()
    }

    override fun onError(e: ServerException?) {
        // Errors always carry code -1, and a missing message falls back to a default text.
        callback?.onError(-1, e?.message ?: "关闭房间失败")
    }

}
