/*
 * Turns the result of the live-status update request into a LiveCallback result. With a model,
 * updateStatusResult chooses between onError and a success that first reports status through the
 * model's manager. Request errors go to onError and are reported with their message.
 */
package com.cylavik.liveshow.viewmodel

import com.cylavik.biz_common.view.RxHelper
import com.cylavik.biz_common.view.ServerException
import com.cylavik.liveshow.model.UpdateLiveRoomBean
import com.cylavik.liveshow.trtc.LiveCallback

/**
 * 关闭直播
 */
class StopLiveCallback(
    val callback: LiveCallback?,
    val model: CheckCarViewModel?
) : RxHelper.RequestCallback<Any?>() {

    /** Without a model (live cloud rooms) a success is passed on as is, with no status report. */
    constructor(callback: LiveCallback?) : this(callback, null)

    override fun onSuccess(data: Any?) {
        if (model == null) {
            callback?.onSuccess()
            return
        }
        // Throws if the response is not an UpdateLiveRoomBean.
        data as UpdateLiveRoomBean
        if (!data.updateStatusResult) {
            callback?.onError(-1, data.updateStatusMessage)
            return
        }
        model.trtcLiveManager?.reportStatus(
            "0",
            "0"
        )
        callback?.onSuccess()
    }

    override fun onError(e: ServerException?) {
        val errMsg = e?.message ?: "关闭房间失败"
        if (callback != null) {
            callback.onError(-1, e?.message ?: "关闭房间失败")
        }
        // Reported even without a callback; skipped only when there is no model or no manager.
        model?.trtcLiveManager?.reportStatus("0", errMsg)
    }
}
